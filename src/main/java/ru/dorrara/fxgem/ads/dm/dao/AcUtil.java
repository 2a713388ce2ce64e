package ru.dorrara.fxgem.ads.dm.dao;

import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

/**
 * <p>Провайдер данных AcUtilDataProvider сущности пакета AC_UTIL;</p>
 */
public class AcUtil extends GemPackageDao
{
  /**
   * Конструктор класса
   * @param pTaskContext контекст задачи (сессия, соединение, текущий пользователь)
   */
  public AcUtil(TaskContext pTaskContext)
  {
    super(pTaskContext);
  }

  /**
   * get_data_code
   *
   * @param pDefint DEFINT
   * @return String результат выполнения
   * @throws GemDaoException исключение
   */
  public String getDataCode(String pDefint) throws GemDaoException
  {
    Map<String, Object> lParameters = new HashMap<>();
    // The key must match the package routine's argument name.
    lParameters.put("p_cdefint", pDefint);

    execute("get_data_code", lParameters);

    // Failures propagate as GemDaoException rather than becoming null.
    return (String)lParameters.get("l_cresult");
  }
}
