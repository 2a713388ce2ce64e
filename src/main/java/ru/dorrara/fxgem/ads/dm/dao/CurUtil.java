package ru.dorrara.fxgem.ads.dm.dao;

import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

/**
 * <p>Провайдер данных CUR_UTL сущности пакета CurUtilDataProvider;</p>
 */
@Deprecated
public class CurUtil extends GemPackageDao
{
  /**
   * Конструктор класса
   * @param pTaskContext контекст задачи (сессия, соединение, текущий пользователь)
   */
  public CurUtil(TaskContext pTaskContext)
  {
    super(pTaskContext);
  }

  /**
   * Функция CUR_BASE пакета CurUtil
   *
   * @return String l_cresult
   * @throws GemDaoException исключение
   */
  public String getBaseCur() throws GemDaoException
  {
    // The map is empty because the routine takes no arguments, but execute still needs it to
    // return l_cresult.
    Map<String, Object> lParameters = new HashMap<>();

    execute("CUR_BASE", lParameters);

    return (String)lParameters.get("l_cresult");
  }
}
