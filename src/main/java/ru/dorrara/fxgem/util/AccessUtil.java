/*
 * Runs database checks of whether the current user may perform a numbered action and tells them
 * when not. Both methods put the action id into one shared parameter map and run a named script
 * from the XML resource beside this class through the task context's connection. A failed check
 * pulls its message from the second script. Calls on one instance share that map, so concurrent
 * use would mix parameters.
 */
package ru.dorrara.fxgem.util;

import java.net.URL;

import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.db.expr.SQLExpressionFactory;
import ru.dorrara.fx.app.es.JInvErrorService;
import ru.dorrara.fx.form.Alerts;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.tc.TaskContext;

public class AccessUtil {

    /**
     * Resolved against this class's package as plsql/AccessUtil.xml, so the resource must ship
     * next to the class.
     */
    private static final URL PLSQL_URL = AccessUtil.class.getResource(String.format("plsql/%s.xml", AccessUtil.class.getSimpleName()));

    private final TaskContext taskContext;
    private final ViewContext viewContext;
    private final ParamMap paramMap;

    public AccessUtil(TaskContext taskContext, ViewContext viewContext) {
        this.taskContext = taskContext;
        this.viewContext = viewContext;
        this.paramMap = new ParamMap();
    }

    /**
     * Returns true only when the script sets l_iresult to a nonzero value. Zero shows an error
     * alert with the action's message. A script failure goes to the error service without an alert
     * of its own. Both of those cases return false.
     */
    public boolean checkAction(int actionId) {
        paramMap.put("p_iactid", actionId);
        try {
            SQLExpressionFactory.INSTANCE().execute(PLSQL_URL, "check_action", taskContext.getConnection(), paramMap);
            if (paramMap.getLong("l_iresult") != 0L) {
                return true;
            }
            Alerts.error(viewContext, genActionErrorMsg(actionId));
        } catch (SQLExpressionException ex) {
            JInvErrorService.handleException(viewContext, ex);
        }
        return false;
    }

    public String genActionErrorMsg(int actionId) {
        paramMap.put("p_iactid", actionId);
        try {
            // Any script failure becomes the message text itself, so a caller always gets a string
            // to display.
            return paramMap.exec(taskContext, PLSQL_URL, "get_action_error").getString("l_cresult");
        } catch (SQLExpressionException ex) {
            return ex.toString();
        }
    }
}
