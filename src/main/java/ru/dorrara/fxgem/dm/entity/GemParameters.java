/*
 * Holds named parameters for query entities in an insertion-ordered map that ParametersByName
 * exposes through getParametersMap. The constants are key names. getParameter falls back to a
 * default value, and hasParameter tells a key stored with null apart from a missing key.
 */
package ru.dorrara.fxgem.dm.entity;

import java.util.LinkedHashMap;

import ru.dorrara.dataset.ParametersByName;

/**
 * Класс содержит описание параметров для бизнес сущностей запроса
 */
public class GemParameters implements ParametersByName {
   public static final String PARAMETER_TITLE = "PARAMETER_TITLE";
   public static final String PARAMETER_ACCESS_ID = "PARAMETER_ACCESS_ID";
   public static final String PARAMETER_DIRECTORY = "PARAMETER_DIRECTORY";

   public static final String PARAMETER_FILTER = "PARAMETER_FILTER";
   public static final String PARAMETER_FUNCTION = "PARAMETER_FUNCTION";
   public static final String PARAMETER_MODULE = "PARAMETER_MODULE";
   public static final String PARAMETER_MODE = "PARAMETER_MODE";
   public static final String PARAMETER_RESULT = "PARAMETER_RESULT";

   public static final String PARAMETER_LOV = "PARAMETER_LOV";
   public static final String PARAMETER_RELEASE = "PARAMETER_RELEASE";
   public static final String PARAMETER_WHERE = "PARAMETER_WHERE";
   public static final String PARAMETER_ENTITY = "PARAMETER_ENTITY";
   public static final String PARAMETER_PARENT_ENTITY = "PARAMETER_PARENT_ENTITY";
   public static final String PARAMETER_ENTITY_ROWID = "PARAMETER_ENTITY_ROWID";
   public static final String PARAMETER_ENTITY_ID = "PARAMETER_ENTITY_ID";
   public static final String PARAMETER_PARENT_ID = "PARAMETER_PARENT_ID";
   public static final String PARAMETER_MARKER_ID = "PARAMETER_MARKER_ID";
   public static final String PARAMETER_LNK = "PARAMETER_LNK";
   public static final String PARAMETER_SIDE = "PARAMETER_SIDE";
   public static final String PARAMETER_TYPE = "PARAMETER_TYPE";
   public static final String PARAMETER_QUERY_EXECUTE = "PARAMETER_QUERY_EXECUTE";
   public static final String PARAMETER_PROCESS_AUTO = "PARAMETER_PROCESS_AUTO";
   /**
    * Параметр пользовательского фильтра
    */
   public static final String PARAMETER_CUS_WHERE = "PWHERE";
   /**
    * Параметр пользовательского фильтра с точки зрения View
    */
   public static final String PARAMETER_CUS_WHERE_VIEW = "p_where";
   public static final String PARAMETER_CUS_MARKER_ID = "MarkerID";

   /**
    * Same key string as PARAMETER_CUS_WHERE, so both name one map entry and setting either
    * replaces the other's value.
    */
   public static final String PARAMETER_XACC_WHERE = "PWHERE";

   /**
    * Shares the "MarkerID" string with PARAMETER_CUS_MARKER_ID, so both address the same entry.
    */
   public static final String PARAMETER_XACC_MARKER_ID = "MarkerID";
   // Карта параметров
   private final LinkedHashMap<String, Object> gParameters;

   public GemParameters() {
      super();
      gParameters = new LinkedHashMap<>();
   }

   @Override
   public LinkedHashMap<String, Object> getParametersMap() {
      // The field itself is returned, not a copy, so changes made by callers are seen by every
      // other method here.
      return gParameters;
   }

   public Object getParameter(String pName, Object pDefaultValue) {
      // Инициализация результата
      Object lResult;
      // LinkedHashMap accepts a null name in get; the null check below then returns null without
      // using the default.
      lResult = getParametersMap().get(pName);

      if (pName == null)
         return null;

      // Расчет результата
      if (lResult == null) {
         // The default applies both when the key is absent and when it is stored with null, e.g.
         // key "A" set to null with default 5 gives 5.
         lResult = pDefaultValue;
      }

      // Результат
      return lResult;
   }

   public Object getParameter(String pName) {
      return getParameter(pName, null);
   }

   public void setParameter(String pName, Object pValue) {
      // Putting an existing name replaces its value but keeps the entry's original position in
      // iteration order.
      getParametersMap().put(pName, pValue);
   }

   public boolean hasParameter(String pName) {
      // True even when the stored value is null, which getParameter cannot show.
      return getParametersMap().containsKey(pName);
   }

}
