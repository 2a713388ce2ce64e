package ru.dorrara.fxgem.ads.dm.dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.entity.GemDual;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.fxgem.dm.string.GemStrings;
import ru.dorrara.tc.TaskContext;

/**
 * <p>Провайдер данных TRN_UTL  сущности пакета TrnUtilDataProvider;</p>
 */
@Deprecated
public class TrnUtil extends GemPackageDao
{
  /**
   * Конструктор класса
   * @param pTaskContext контекст задачи (сессия, соединение, текущий пользователь)
   */
  public TrnUtil(TaskContext pTaskContext)
  {
    super(pTaskContext);
  }

  /**
   * get_trn_id_by_index_s
   *
   * @param pDocIndex DOCINDEX
   * @return результат GemDual<Long, Long> результат выполнения
   * @throws GemDaoException исключение
   */
  public GemDual<Long, Long> getTrnIDByIndex(String pDocIndex) throws GemDaoException
  {
    try
    {
      Map<String, Object> lParameters = new HashMap<>();
      lParameters.put("p_cdocindex", pDocIndex);

      execute("get_trn_id_by_index_s", lParameters);

      // The result is expected to hold two numbers separated by a semicolon, for example "12;34"
      // gives (12, 34).
      List<String> lResult = GemStrings.valueOf((String)lParameters.get("l_cresult"), ";").getValues();

      // Fewer than two parts throws IndexOutOfBoundsException, which is not caught here.
      return new GemDual<>(Long.parseLong(lResult.get(0)), Long.parseLong(lResult.get(1)));
    }
    catch(NumberFormatException lException)
    {
      // Only non-numeric parts give null; a null result string is not handled by this catch.
      return null;
    }
  }
}
