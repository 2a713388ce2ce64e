/*
 * Query DAO for PQueryExpf rows. getExpfByRequestID filters by irid in descending iid order, so id
 * 42 gives the filter irid = 42. The id must be non-null, and ExpfFlr checks this first.
 */
package ru.dorrara.fxgem.ads.expf.dm.dao;

import java.util.List;

import ru.dorrara.fxgem.ads.expf.dm.entity.PQueryExpf;
import ru.dorrara.fxgem.dm.dao.GemQueryDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

@Deprecated
public class ExpfQuery extends GemQueryDao<PQueryExpf>
{

    public ExpfQuery( TaskContext pTaskContext )
    {
        super( pTaskContext, PQueryExpf.class );
    }

    public List<PQueryExpf> getExpfByRequestID( Long pRequestID ) throws GemDaoException
    {
        return executeQuery( "irid = " + pRequestID.toString(), "iid desc" );
    }

}
