/*
 * Mutable pair of two values of independent types; the no-argument constructor leaves both values
 * null.
 */
package ru.dorrara.fxgem.dm.entity;

@Deprecated
public class GemDual<T, V> {

   private T gValue1;
   private V gValue2;

   public GemDual(T pValue1, V pValue2) {
      super();

      gValue1 = pValue1;
      gValue2 = pValue2;
   }

   public GemDual() {
      this(null, null);
   }

   public T getValue1() {
      return gValue1;
   }

   public void setValue1(T pValue) {
      gValue1 = pValue;
   }

   public V getValue2() {
      return gValue2;
   }

   public void setValue2(V pValue) {
      gValue2 = pValue;
   }

   @Override
   public String toString() {
      // Значения
      String lValue1 = getValue1() == null ? null : getValue1().toString();
      String lValue2 = getValue2() == null ? null : getValue2().toString();

      // Renders the pair as "(first, second)" with null shown as "null", e.g. values 1 and null
      // give "(1, null)".
      return "(" +
            lValue1
            + ", " +
            lValue2
            + ")";
   }

}
