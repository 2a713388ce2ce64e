/*
 * Looks up display names and an edit flag for categories, groups and ids, each through a named
 * script in plsql/GNamesUtil.xml read from l_cresult. Every method builds a fresh parameter map,
 * so calls share no state. Script failures return null. Only the edit lookup also reports the
 * failure to the error service, with no view context.
 */
package ru.dorrara.fxgem.util;

import java.net.URL;

import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.fx.app.es.JInvErrorService;
import ru.dorrara.tc.TaskContext;

public class GNamesUtil {

    private static final URL PLSQL_URL = GNamesUtil.class.getResource(String.format("plsql/%s.xml", GNamesUtil.class.getSimpleName()));

    /**
     * Holds only static helpers, so instances are blocked.
     */
    private GNamesUtil() {
    }

    public static String getCategoryName(TaskContext tc, Long id) {
        try {
            return new ParamMap("p_iid", id)
                    .exec(tc, PLSQL_URL, "get_category_name")
                    .getString("l_cresult");
        } catch (SQLExpressionException ex) {
            return null;
        }
    }

    public static String getGroupName(TaskContext tc, Long id) {
        try {
            return new ParamMap("p_iid", id)
                    .exec(tc, PLSQL_URL, "get_group_name")
                    .getString("l_cresult");
        } catch (SQLExpressionException ex) {
            return null;
        }
    }

    /**
     * The category and group narrow which entry the id resolves in. Any of the three may be null
     * and is passed to the script as is.
     */
    public static String getName(TaskContext tc, Long category, Long group, String cid) {
        ParamMap map = new ParamMap();
        map.put("p_icategory", category);
        map.put("p_igroup", group);
        map.put("p_cid", cid);
        try {
            return map.exec(tc, PLSQL_URL, "get_name_by_cid").getString("l_cresult");
        } catch (SQLExpressionException ex) {
            return null;
        }
    }

    /**
     * Returns the raw edit flag for the id, or null after reporting a failure.
     */
    public static String getEditById(TaskContext tc, int cat, int grp, String cid) {
        ParamMap map = new ParamMap();
        map.put("p_icategory", cat);
        map.put("p_igroup", grp);
        map.put("p_cid", cid);
        try {
            return map.exec(tc, PLSQL_URL, "get_edit_by_cid").getString("l_cresult");
        } catch (SQLExpressionException e) {
            JInvErrorService.handleException(null, e);
            return null;
        }
    }

    public static boolean isIdEditable(TaskContext tc, int cat, int grp, String cid) {
        // Exact, case-sensitive match: "y", null after an error, or any other value counts as not
        // editable.
        return "Y".equals(getEditById(tc, cat, grp, cid));
    }
}
