package ru.dorrara.fxgem.ads.dm.dao;

import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

/**
 * <p>Провайдер данных AccessUtlProvider сущности пакета ACCESS_UTL;</p>
 */
@Deprecated
public class AccessUtl extends GemPackageDao
{
  /**
   * Конструктор класса
   * @param pTaskContext контекст задачи (сессия, соединение, текущий пользователь)
   */
  public AccessUtl(TaskContext pTaskContext)
  {
    super(pTaskContext);
  }

  /**
   * Процедура chk_act пакета ACCESS_UTL
   *
   * @param pActionID код действия
   * @throws GemDaoException исключение
   */
  public void checkAction(Long pActionID) throws GemDaoException
  {
    Map<String, Object> lParameters = new HashMap<>();
    // The action code is sent as is; null is not checked here.
    lParameters.put("p_iact_id", pActionID);

    execute("chk_act", lParameters);

    // The error text is fetched by a second database call before the result is checked, so it is
    // built even when the check passes.
    handleFalse((Long)lParameters.get("l_iresult"), genActionErrMsg(pActionID));
  }

  /**
   * Функция gen_act_errmsg пакета ACCESS_UTL
   *
   * @param pActionID код действия
   * @return String текст сообщения об ошибке
   * @throws GemDaoException исключение
   */
  public String genActionErrMsg(Long pActionID) throws GemDaoException
  {
    Map<String, Object> lParameters = new HashMap<>();
    lParameters.put("p_iact_id", pActionID);

    // Its own failure propagates before handleFalse can run.
    execute("gen_act_errmsg", lParameters);

    return (String)lParameters.get("l_cresult");
  }

}
