/*
 * Calls stored routines that keep rows of uploaded files: registering a file path under a request,
 * marking a request's rows with a marker, storing a file's content, clearing errors of marked
 * rows, running a named function over marked rows and deleting the current user's rows. Each
 * method fills a fresh parameter map, passes it to execute with the routine name, then reads the
 * result code and message back from that same map and hands them to handleError.
 */
package ru.dorrara.fxgem.ads.uplf.dm.dao;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

@Deprecated
public class UplfFlr extends GemPackageDao {

  public UplfFlr(TaskContext pTaskContext) {
    super(pTaskContext);
  }

  /**
   * Returns the l_iid value found in the map after execute, read only once handleError has been
   * given the result code; UplfMgr.init discards it.
   */
  public Long addUplf(Long pRequestID, String pFilePath) throws GemDaoException {
    Map<String, Object> lParameters = new HashMap<>();
    lParameters.put("p_irequestid", pRequestID);
    lParameters.put("p_cfilepath", pFilePath);
    execute("add_uplf", lParameters);
    handleError((Long)lParameters.get("l_iresult"), (String)lParameters.get("p_cmessage"));
    return (Long)lParameters.get("l_iid");
  }

  public void markUplf(Long pRequestID, Long pMarkerID) throws GemDaoException {
    Map<String, Object> lParameters = new HashMap<>();
    lParameters.put("p_irequestid", pRequestID);
    lParameters.put("p_imarkerid", pMarkerID);
    execute("mrk_uplf", lParameters);
    handleError((Long)lParameters.get("l_iresult"), (String)lParameters.get("p_cmessage"));
  }

  public void updateUplfBData(Long pIID, File pFile) throws GemDaoException {
    Map<String, Object> lParameters = new HashMap<>();
    lParameters.put("p_iid", pIID);
    // The File object itself is placed in the map; no bytes are read in this method.
    lParameters.put("p_bdata", pFile);
    execute("upd_uplf_bdata", lParameters);
    handleError((Long)lParameters.get("l_iresult"), (String)lParameters.get("p_cmessage"));
  }

  public void clearMarkedUplfErrors(Long pMarkerID) throws GemDaoException {
    Map<String, Object> lParameters = new HashMap<>();
    lParameters.put("p_imarkerid", pMarkerID);
    execute("clr_uplf_err_mrk", lParameters);
    handleError((Long)lParameters.get("l_iresult"), (String)lParameters.get("p_cmessage"));
  }

  public void processMarkedUplf(Long pRequestID, Long pMarkerID, String pFunctionName) throws GemDaoException {
    Map<String, Object> lParameters = new HashMap<>();
    lParameters.put("p_irequestid", pRequestID);
    lParameters.put("p_imarkerid", pMarkerID);
    // pFunctionName is passed through unchanged; UplfMgr supplies the value set with its
    // setFunction.
    lParameters.put("p_cfunction", pFunctionName);
    execute("prc_uplf_mrk", lParameters);
    handleError((Long)lParameters.get("l_iresult"), (String)lParameters.get("p_cmessage"));
  }

  public void deleteUplfByUser() throws GemDaoException {
    Map<String, Object> lParameters = new HashMap<>();
    // Takes no argument: the user is the log name from getUserLogName, so the routine is scoped by
    // the caller's identity.
    lParameters.put("p_cuser", getUserLogName());
    execute("del_uplf_by_user", lParameters);
    handleError((Long)lParameters.get("l_iresult"), (String)lParameters.get("p_cmessage"));
  }
}
