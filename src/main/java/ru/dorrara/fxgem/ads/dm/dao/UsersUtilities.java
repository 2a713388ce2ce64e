package ru.dorrara.fxgem.ads.dm.dao;

import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

/**
 * <p>Провайдер данных UTL_USERS</p>
 */
public class UsersUtilities extends GemPackageDao
{
  /**
   * Конструктор класса
   * @param pTaskContext контекст задачи (сессия, соединение, текущий пользователь)
   */
  public UsersUtilities(TaskContext pTaskContext)
  {
    super(pTaskContext);
  }

  /**
   * get_outbox_directory
   *
   * @param pLogName clogName
   * @return String результат выполнения
   * @throws GemDaoException исключение
   */
  public String getOutBoxDirectory(String pLogName) throws GemDaoException
  {
    Map<String, Object> lParameters = new HashMap<>();
    // The key must match the package routine's argument name; errors propagate.
    lParameters.put("p_clogname", pLogName);

    execute("get_outbox_directory", lParameters);

    return (String)lParameters.get("l_cresult");
  }
}
