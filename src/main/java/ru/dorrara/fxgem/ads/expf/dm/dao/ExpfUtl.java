/*
 * Wraps the package call get_expf_bdata: getExpfBData passes the id as p_iid and returns the Blob
 * left under l_bresult, or null if there is none, which ExpfFlr skips without counting.
 */
package ru.dorrara.fxgem.ads.expf.dm.dao;

import java.sql.Blob;
import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

@Deprecated
public class ExpfUtl extends GemPackageDao
{

    public ExpfUtl( TaskContext pTaskContext )
    {
        super( pTaskContext );
    }

    public Blob getExpfBData( Long pID ) throws GemDaoException
    {
        Map<String, Object> lParameters = new HashMap<>();

        lParameters.put( "p_iid", pID );

        execute( "get_expf_bdata", lParameters );

        return (Blob) lParameters.get( "l_bresult" );
    }

}
