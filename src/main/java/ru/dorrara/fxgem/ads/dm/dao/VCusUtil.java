package ru.dorrara.fxgem.ads.dm.dao;

import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

/**
 * <p>Провайдер данных VCusUtilPackageDataProvider сущности пакета V_CUS_UTIL;</p>
 */
public class VCusUtil extends GemPackageDao
{
  /**
   * Конструктор класса
   * @param pTaskContext контекст задачи (сессия, соединение, текущий пользователь)
   */
  public VCusUtil(TaskContext pTaskContext)
  {
    super(pTaskContext);
  }

  /**
   * get_cus_name
   *
   * @param pCusNum ICUSNUM
   * @return String результат выполнения
   * @throws GemDaoException исключение
   */
  public String getCusName(Long pCusNum) throws GemDaoException
  {
    Map<String, Object> lParameters = new HashMap<>();
    // Errors propagate; a null result is returned as is.
    lParameters.put("p_icusnum", pCusNum);

    execute("get_cus_name", lParameters);

    return (String)lParameters.get("l_cresult");
  }

}
