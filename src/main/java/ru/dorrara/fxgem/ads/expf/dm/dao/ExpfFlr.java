/*
 * Exports the file entries of one request to disk. ExpfQuery lists the request's entries, ExpfUtl
 * fetches each entry's blob by IID, GemData.exportBlob writes it to the entry's CFILEPATH, and
 * del_expf_by_rid is then run for the request. The no-argument processExpf first gets the request
 * id from ExpfHdr.
 */
package ru.dorrara.fxgem.ads.expf.dm.dao;

import java.io.File;
import java.sql.Blob;
import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.ads.expf.dm.entity.PQueryExpf;
import ru.dorrara.fxgem.dm.GemNames;
import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.db.GemData;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.fxgem.dm.exception.GemEngineException;
import ru.dorrara.tc.TaskContext;

@Deprecated
public class ExpfFlr extends GemPackageDao
{

    private final ExpfUtl gExpfUtl;

    private ExpfUtl getExpfUtl()
    {
        return gExpfUtl;
    }

    private final ExpfHdr gExpfHdr;

    private ExpfHdr getExpfHdr()
    {
        return gExpfHdr;
    }

    public ExpfFlr( TaskContext pTaskContext )
    {
        super( pTaskContext );

        gExpfUtl = new ExpfUtl( pTaskContext );
        gExpfHdr = new ExpfHdr( pTaskContext );
    }

    /**
     * The parameter map also carries outputs: after execute, l_iresult and p_cmessage are read
     * back from it and given to handleError.
     */
    private void deleteExpfByRequestID( Long pRequestID ) throws GemDaoException
    {
        Map<String, Object> lParameters = new HashMap<>();

        lParameters.put( "p_irid", pRequestID );

        execute( "del_expf_by_rid", lParameters );
        
        handleError( (Long) lParameters.get( "l_iresult" ), (String) lParameters.get( "p_cmessage" ) );
    }

    public String processExpf( Long pRequestID ) throws GemDaoException, GemEngineException
    {
        Integer lExpCounter = 0;

        // A null id returns the zero count without querying or running the delete call.
        if( pRequestID == null )
        {
            return GemNames.ALERT_FILES_SAVED + ": " + lExpCounter.toString();
        }

        try
        {
            var lQuery = new ExpfQuery( getTaskContext() );

            for( PQueryExpf lExpf : lQuery.getExpfByRequestID( pRequestID ) )
            {
                Blob lBlob = getExpfUtl().getExpfBData( lExpf.getIID() );

                // Entries without a blob are skipped and not counted; with three entries and one
                // null blob the message ends in ": 2".
                if( lBlob != null )
                {
                    GemData.exportBlob( lBlob, new File( lExpf.getCFILEPATH() ) );
                    lExpCounter++;
                }
            }

            return GemNames.ALERT_FILES_SAVED + ": " + lExpCounter.toString();
        }
        finally
        {
            // This sits in finally, so the delete runs whether the export succeeds or throws; if
            // the delete throws, its exception replaces the returned message or any earlier
            // exception.
            deleteExpfByRequestID( pRequestID );
        }
    }

    public String processExpf() throws GemDaoException, GemEngineException
    {
        return processExpf( getExpfHdr().getRequestID() );
    }

}
