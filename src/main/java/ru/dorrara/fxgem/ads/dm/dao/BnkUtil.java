package ru.dorrara.fxgem.ads.dm.dao;

import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

/**
 * <p>Провайдер данных BnkUtilDataProvider сущности пакета BNK_UTL;</p>
 */
public class BnkUtil extends GemPackageDao
{
  /**
   * Конструктор класса
   * @param pTaskContext контекст задачи (сессия, соединение, текущий пользователь)
   */
  public BnkUtil(TaskContext pTaskContext)
  {
    super(pTaskContext);
  }

  /**
   * get_bank_name
   *
   * @param pBic BIC банка
   * @return String результат выполнения
   * @throws GemDaoException исключение
   */
  public String getBankName(String pBic) throws GemDaoException
  {
    Map<String, Object> lParameters = new HashMap<>();
    // Both methods send the same BIC key to different routines.
    lParameters.put("p_cbic", pBic);

    execute("get_bank_name", lParameters);

    return (String)lParameters.get("l_cresult");
  }

  /**
   * get_bank_cnt
   *
   * @param pBic BIC банка
   * @return String результат выполнения
   * @throws GemDaoException исключение
   */
  public String getBankCnt(String pBic) throws GemDaoException
  {
    Map<String, Object> lParameters = new HashMap<>();
    lParameters.put("p_cbic", pBic);

    execute("get_bank_cnt", lParameters);

    // The count is returned as a String, exactly as the routine's result was cast.
    return (String)lParameters.get("l_cresult");
  }
}
