package ru.dorrara.fxgem.ads.cnms.dm.dao;

import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

/**
 * <p>Провайдер данных CNmsProvider сущности пакета CNMS_UTL;</p>
 */
@Deprecated
public class CNmsUtl extends GemPackageDao
{
  /**
   * Конструктор класса
   * @param pTaskContext контекст задачи (сессия, соединение, текущий пользователь)
   */
  public CNmsUtl(TaskContext pTaskContext)
  {
    super(pTaskContext);
  }

  /**
   * get_src_name
   *
   * @param pID ID
   * @return String результат выполнения, null при ошибке
   */
  public String getSrcName(String pID)
  {
    try
    {
      Map<String, Object> lParameters = new HashMap<>();
      // The parameter keys must match the package routine's argument names; the result is read
      // back from the same map under "l_cresult" after execute.
      lParameters.put("p_cid", pID);

      execute("get_src_name", lParameters);

      return (String)lParameters.get("l_cresult");
    }
    catch(GemDaoException lException)
    {
      // Any data-layer failure is swallowed here, so callers cannot tell an error from a routine
      // that returned null.
      return null;
    }
  }

  /**
   * get_name_by_cid
   *
   * @param pSource Source
   * @param pID ID
   * @param pParentID ParentID
   * @return String результат выполнения, null при ошибке
   */
  public String getName(String pSource, String pID, String pParentID)
  {
    try
    {
      Map<String, Object> lParameters = new HashMap<>();
      lParameters.put("p_csrcid", pSource);
      lParameters.put("p_cid", pID);
      lParameters.put("p_cparentid", pParentID);

      // All three keys are always sent, even when a value is null.
      execute("get_name_by_cid", lParameters);

      return (String)lParameters.get("l_cresult");
    }
    catch(GemDaoException lException)
    {
      // Errors become null, as in getSrcName.
      return null;
    }
  }
}
