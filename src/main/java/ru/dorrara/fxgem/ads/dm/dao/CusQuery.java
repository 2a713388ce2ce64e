package ru.dorrara.fxgem.ads.dm.dao;

import java.util.List;

import ru.dorrara.fxgem.ads.dm.entity.PQueryCus;
import ru.dorrara.fxgem.dm.dao.GemQueryDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

/**
 * <p>Провайдер данных QUERY сущности PQueryCus;</p>
 */
@Deprecated
public class CusQuery extends GemQueryDao<PQueryCus>
{
  /**
   * Конструктор класса
   * @param pTaskContext контекст задачи (сессия, соединение, текущий пользователь)
   */
  public CusQuery(TaskContext pTaskContext)
  {
    super(pTaskContext, PQueryCus.class);
  }

  /**
   * Функция получения сущности
   *
   * @param pCusNum ICUSNUM
   * @return PQueryCus первая найденная запись
   * @throws GemDaoException исключение
   */
  public PQueryCus getCusEntity(Long pCusNum) throws GemDaoException
  {
    // The ID is put into the filter text; a null ID becomes -1. No matching row is reported as not found.
    List<PQueryCus> lResult = executeQuery("icusnum = " + formatLongParameter(pCusNum, -1L).toString(), null);
    if (lResult.isEmpty()) {
      throw new GemDaoException("Клиент № " + pCusNum + " не найден");
    }
    return lResult.get(0);
  }
}
