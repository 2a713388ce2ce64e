/*
 * Wraps two stored routines: one returns a new request id and one renders the rows of a request as
 * text.
 */
package ru.dorrara.fxgem.ads.uplf.dm.dao;

import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

@Deprecated
public class UplfUtl extends GemPackageDao {

  public UplfUtl(TaskContext pTaskContext) {
    super(pTaskContext);
  }

  /**
   * Unlike UplfFlr, neither method calls handleError; the result is read straight from the map, so
   * it is null if execute left no such key.
   */
  public Long genRequestID() throws GemDaoException {
    Map<String, Object> lParameters = new HashMap<>();
    execute("gen_requestid", lParameters);
    return (Long)lParameters.get("l_iresult");
  }

  public String uplfsToStr(Long pRequestID) throws GemDaoException {
    Map<String, Object> lParameters = new HashMap<>();
    lParameters.put("p_irequestid", pRequestID);
    execute("uplfs2clob", lParameters);
    return (String)lParameters.get("l_cresult");
  }
}
