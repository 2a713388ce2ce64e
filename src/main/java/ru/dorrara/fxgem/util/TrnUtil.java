/*
 * Resolves transaction identifiers and types through named scripts in plsql/TrnUtil.xml. Each call
 * builds its own parameter map and needs only the task context. Failures come back as null or 0
 * rather than exceptions.
 */
package ru.dorrara.fxgem.util;

import java.net.URL;

import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.fx.app.es.JInvErrorService;
import ru.dorrara.tc.TaskContext;
import ru.dorrara.utils.Pair;

public class TrnUtil {

    private static final URL PLSQL_URL = TrnUtil.class.getResource(String.format("plsql/%s.xml", TrnUtil.class.getSimpleName()));

    private TrnUtil() {
    }

    /**
     * The script returns two numbers joined by a semicolon, for example "12;34", which becomes a
     * pair with first 12 and second 34.
     */
    public static Pair<Long, Long> getTrnIDByIndex(TaskContext tc, String docIndex) {
        try {
            String trnId = new ParamMap("p_cdocindex", docIndex)
                    .exec(tc, PLSQL_URL, "get_trn_id_by_index_s")
                    .getString("l_cresult");
            Pair<Long, Long> result = new Pair<>();
            // With no match the pair is returned with neither value set, which differs from the
            // null returned on error.
            if (trnId != null) {
                String trnIdArray[] = trnId.split(";");
                result.setFirst(Long.parseLong(trnIdArray[0]));
                result.setSecond(Long.parseLong(trnIdArray[1]));
            }
            return result;
        } catch (SQLExpressionException | NumberFormatException ex) {
            return null;
        }
    }

    public static Long getTrnType(TaskContext tc, Long num, Long anum) {
        ParamMap map = new ParamMap();
        map.put("p_itrnnum", num);
        map.put("p_itrnanum", anum);
        // A missing number or sub-number yields type 0 without querying, the same value returned
        // after a script failure.
        if (num == null || anum == null) {
            return 0L;
        }
        try {
            return map.exec(tc, PLSQL_URL, "get_trn_type").getLong("l_iresult");
        } catch (SQLExpressionException ex) {
            JInvErrorService.handleException(null, ex);
            return 0L;
        }
    }
}
