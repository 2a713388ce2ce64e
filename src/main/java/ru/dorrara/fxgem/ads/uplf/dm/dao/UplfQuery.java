/*
 * Reads upload rows filtered by their processed flag and by a marker, as used by the two passes of
 * UplfMgr.processMarked.
 */
package ru.dorrara.fxgem.ads.uplf.dm.dao;

import java.util.List;

import ru.dorrara.fxgem.ads.uplf.dm.entity.PQueryUplf;
import ru.dorrara.fxgem.dm.dao.GemQueryDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

@Deprecated
public class UplfQuery extends GemQueryDao<PQueryUplf> {

  public UplfQuery(TaskContext pTaskContext) {
    super(pTaskContext, PQueryUplf.class);
  }

  public List<PQueryUplf> getMarkedUplf(Long pMarkerID, Long pProcessed) throws GemDaoException {
    // Both numbers are concatenated into the condition, so a null argument fails with
    // NullPointerException in toString; the exists clause keeps only rows whose rowid appears in
    // mrk under the given marker.
    return executeQuery(
        "iprocessed = " + pProcessed.toString() +
        " and exists (select null" +
        "        from mrk m" +
        "        where m.rmrkrowid = ${qa}.rowid" +
        "          and m.imrkmarkerid = " + pMarkerID.toString() + ")"
      , "iid"
    );
  }
}
