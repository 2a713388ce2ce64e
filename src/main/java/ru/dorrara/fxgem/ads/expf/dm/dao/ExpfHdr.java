/*
 * Wraps the package call get_rid, which is passed no inputs; getRequestID reads the id back from
 * the map under l_iresult and returns null if the call left none there.
 */
package ru.dorrara.fxgem.ads.expf.dm.dao;

import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

@Deprecated
public class ExpfHdr extends GemPackageDao
{

    
    public ExpfHdr( TaskContext pTaskContext )
    {
        super( pTaskContext );
    }

    public Long getRequestID() throws GemDaoException
    {
        Map<String, Object> lParameters = new HashMap<>();

        execute( "get_rid", lParameters );

        return (Long) lParameters.get( "l_iresult" );
    }

}
