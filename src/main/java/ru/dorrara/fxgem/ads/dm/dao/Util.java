package ru.dorrara.fxgem.ads.dm.dao;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

/**
 * <p>Провайдер данных UtilDataProvider сущности пакета UTIL;</p>
 */
public class Util extends GemPackageDao
{
  /**
   * Конструктор класса
   * @param pTaskContext контекст задачи (сессия, соединение, текущий пользователь)
   */
  public Util(TaskContext pTaskContext)
  {
    super(pTaskContext);
  }

  /**
   * Функция CURRENT_DATE пакета UtilsDataProvider
   *
   * @return LocalDate l_dresult
   * @throws GemDaoException исключение
   */
  public LocalDate getCurrentDate() throws GemDaoException
  {
    Map<String, Object> lParameters = new HashMap<>();

    // The routine name is lower case here while the doc names it upper case; the result is read
    // from l_dresult, not l_cresult.
    execute("current_date", lParameters);

    // The cast requires the data layer to return a LocalDate for this key.
    return (LocalDate)lParameters.get("l_dresult");
  }

  /**
   * Функция MRK_GETNEXTMARKERID пакета UtilsDataProvider
   *
   * @return Long l_iresult
   * @throws GemDaoException исключение
   */
  public Long genMarkedID() throws GemDaoException
  {
    Map<String, Object> lParameters = new HashMap<>();

    // Each call asks the database for a new marker ID.
    execute("mrk_getnextmarkerid", lParameters);

    return (Long)lParameters.get("l_iresult");
  }

  /**
   * Функция MRK_COUNT пакета UtilsDataProvider
   *
   * @param pMarkerID IMARKERID
   * @param pMode     IMARKMODE
   * @return Long l_iresult
   * @throws GemDaoException исключение
   */
  public Long getMarkedCount(Long pMarkerID, Long pMode) throws GemDaoException
  {
    Map<String, Object> lParameters = new HashMap<>();
    lParameters.put("p_imarkerid", pMarkerID);
    // Both values are sent even when null; mode meaning is left to the routine.
    lParameters.put("p_imarkmode", pMode);

    execute("mrk_count", lParameters);

    return (Long)lParameters.get("l_iresult");
  }
}
