/*
 * Runs exp_msg_mrk and del_msg_mrk through the inherited execute, each for one marker ID. Inputs
 * go into a fresh map, execute leaves its outputs in that same map, and handleError gets the
 * result code and text before anything is returned.
 */
package ru.dorrara.fxgem.ads.cmsg.dm.dao;

import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

@Deprecated
public class CMsgFlr extends GemPackageDao {
    public CMsgFlr(TaskContext pTaskContext) {
        super(pTaskContext);
    }

    public Long exportMsg(Long pMarkerID, String pDirectory) throws GemDaoException {
        Map<String, Object> lParameters = new HashMap<>();
        lParameters.put("p_imarkerid", pMarkerID);
        lParameters.put("p_cdir", pDirectory);

        execute("exp_msg_mrk", lParameters);

        // handleError sees l_iresult and p_cmessage before p_irid is read. The casts need execute
        // to store a Long and a String under those keys.
        handleError((Long) lParameters.get("l_iresult"), (String) lParameters.get("p_cmessage"));
        return (Long) lParameters.get("p_irid");
    }

    public void deleteMsg(Long pMarkerID) throws GemDaoException {
        Map<String, Object> lParameters = new HashMap<>();
        lParameters.put("p_imarkerid", pMarkerID);

        execute("del_msg_mrk", lParameters);

        handleError((Long) lParameters.get("l_iresult"), (String) lParameters.get("p_cmessage"));
    }
}
