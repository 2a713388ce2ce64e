/*
 * Stores and reads named options as strings through the "get_pref" and "set_pref" expressions,
 * with typed wrappers that convert on both sides. A null value is written as an empty string; each
 * getter parses whatever string comes back.
 */
package ru.dorrara.fxgem.dm.dao;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.GemEngine;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

/**
 * <p>
 * Абстрактный класс DAO с методами по работе с опциями
 * </p>
 * 
 */

@Deprecated
public abstract class GemPrefsPackageDao extends GemPackageDao {

   public GemPrefsPackageDao(TaskContext pTaskContext) {
      super(pTaskContext);

   }

   public String getStringPref(String pName) throws GemDaoException {
      Map<String, Object> lParameters = new HashMap<>();
      lParameters.put("p_cname", pName);

      execute("get_pref", lParameters);

      // The value is read back from the same map given to execute, so it is null unless the
      // expression put "l_cresult" into that map.
      return (String) lParameters.get("l_cresult");
   }

   public void setStringPref(String pName, String pValue) throws GemDaoException {
      Map<String, Object> lParameters = new HashMap<>();
      lParameters.put("p_cname", pName);
      lParameters.put("p_cvalue", pValue);

      execute("set_pref", lParameters);
   }

   public Boolean getBooleanPref(String pName) throws GemDaoException {
      // Boolean.valueOf gives true only for "true" in any letter case; null or an empty string
      // give false.
      return Boolean.valueOf(getStringPref(pName));
   }

   public void setBooleanPref(String pName, Boolean pValue) throws GemDaoException {
      setStringPref(pName, pValue == null ? "" : Boolean.toString(pValue));
   }

   public Long getLongPref(String pName) throws GemDaoException {
      // Long.valueOf throws NumberFormatException for null and for the empty string that
      // setLongPref writes for null.
      return Long.valueOf(getStringPref(pName));
   }

   public void setLongPref(String pName, Long pValue) throws GemDaoException {
      setStringPref(pName, pValue == null ? "" : Long.toString(pValue));
   }

   public LocalDate getDatePref(String pName) throws GemDaoException {
      // Uses the same GemEngine.DF_RUS format as setDatePref, so a date written there parses back
      // to the same value.
      return LocalDate.parse(getStringPref(pName), GemEngine.DF_RUS);
   }

   public void setDatePref(String pName, LocalDate pValue) throws GemDaoException {
      setStringPref(pName, pValue == null ? "" : pValue.format(GemEngine.DF_RUS));
   }

}
