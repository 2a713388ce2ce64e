/*
 * Loads PQueryGName rows for one category and group by building a text filter and handing it to
 * the inherited executeQuery.
 */
package ru.dorrara.fxgem.ads.gnames.dm.dao;

import java.util.List;

import ru.dorrara.fxgem.ads.gnames.dm.entity.PQueryGName;
import ru.dorrara.fxgem.dm.dao.GemQueryDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

public class GNamesQuery extends GemQueryDao<PQueryGName> {
    public GNamesQuery(TaskContext pTaskContext) {
        super(pTaskContext, PQueryGName.class);
    }

    public List<PQueryGName> getGNames(Long pCategory, Long pGroup) throws GemDaoException {
        // Both ids go through formatLongParameter with -1 as its second argument, and the results
        // are joined into "icategory = X and igroup = Y". cid_s is passed as the second argument,
        // the same column NamesBlock orders by.
        return executeQuery("icategory = " + formatLongParameter(pCategory, -1L).toString() + " and igroup = " + formatLongParameter(pGroup, -1L).toString(), "cid_s");
    }

}
