/*
 * Runs a report print of a given type through ActionPrint, after committing the task context. The
 * string list is passed as the report's parameter array.
 */
package ru.dorrara.fxgem.ads.ui.controller.call;

import java.util.ArrayList;
import java.util.List;

import ru.dorrara.bicomp.action.ActionPrint;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.tc.TaskContext;

public abstract class PrintCall
{
    public static void showPrintForm(ViewContext pParentViewContext, TaskContext pTaskContext, Long pTypeID, List<String> pParameters)
    {
        ActionPrint lActionPrint = new ActionPrint();
        // A null list becomes an empty one, so the report receives an empty array, not null.
        List<String> lParameters = (pParameters != null)
                ? pParameters : new ArrayList<>();

        // Commits the task's pending work before printing; once this call runs, the caller can no
        // longer roll those changes back.
        pTaskContext.commit();

        lActionPrint.setActionContext(pParentViewContext, pTaskContext);
        lActionPrint.getReportObject()
            .setTypeID(pTypeID)
            .setParam(lParameters.toArray(new String[0]));

        // Runs only after the report type and parameters are set.
        lActionPrint.handle();
    }
}
