/*
 * GemDual pair extended with a mutable third value; the no-argument constructor leaves all three
 * values null.
 */
package ru.dorrara.fxgem.dm.entity;

@Deprecated
public class GemTriple<T, V, Z> extends GemDual<T, V> {

   private Z gValue3;

   public GemTriple(T pValue1, V pValue2, Z pValue3) {
      super(pValue1, pValue2);

      gValue3 = pValue3;
   }

   public GemTriple() {
      this(null, null, null);
   }

   public Z getValue3() {
      return gValue3;
   }

   public void setValue3(Z pValue) {
      gValue3 = pValue;
   }

   @Override
   public String toString() {
      // Значения
      String lValue1 = getValue1() == null ? null : getValue1().toString();
      String lValue2 = getValue2() == null ? null : getValue2().toString();
      String lValue3 = getValue3() == null ? null : getValue3().toString();

      // Renders all three values in order with null shown as "null", e.g. 1, "a" and null give
      // "(1, a, null)".
      return "("
            + lValue1
            + ", " +
            lValue2
            + ", " +
            lValue3
            + ")";
   }
}
