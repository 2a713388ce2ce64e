/*
 * Opens the transfer operation list through ActionShowOperlist. The action object, cast to
 * PShowOperlist, gets a where predicate rewritten by GemData.formatSQLString with "v_xpdoc", along
 * with the form mode and the run-on-open flag. The consumer is set as the post-callback and
 * receives a PShowOperlistResult.
 */
package ru.dorrara.fxgem.ads.ui.controller.call;

import java.util.function.Consumer;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fxgem.dm.db.GemData;
import ru.dorrara.fxgem.dm.exception.GemEngineException;
import ru.dorrara.fxgem.ui.controller.GemController;
import ru.dorrara.fxpdoc.action.ActionShowOperlist;
import ru.dorrara.fxpdoc.operlist.PShowOperlist;
import ru.dorrara.fxpdoc.operlist.PShowOperlistResult;

/** Вызов ПС для обработки перевода
 *
 */

public abstract class TrnCall
{
    /**
     * @param ctrl
     * @param formMode
     * @param where
     * @param executeQuery - выполнить запрос при открытии формы.
     * @param consumer
     * @throws GemEngineException
     */
    public static void showTrnForm(GemController<?> ctrl, AbstractBaseController.FormModeEnum formMode, String where, Boolean executeQuery, Consumer<PShowOperlistResult> consumer) throws GemEngineException
    {
        // The predicate runs through GemData.formatSQLString, which is where the ${qa} placeholder
        // from DocCall.showDocForm is handled.
        ActionShowOperlist lAction = new ActionShowOperlist();
        lAction.setActionContext(ctrl.getViewContext(), ctrl.getTaskContext());

        ((PShowOperlist) lAction.getActionObject()).setWhere(GemData.formatSQLString(where, "v_xpdoc"));
        ((PShowOperlist) lAction.getActionObject()).setFormMode(formMode);
        ((PShowOperlist) lAction.getActionObject()).setExecuteQuery(executeQuery);

        // The consumer can be null; DocCall.showDocForm passes null.
        lAction.setActionPostCallback(consumer);
        lAction.handle();
    }
}
