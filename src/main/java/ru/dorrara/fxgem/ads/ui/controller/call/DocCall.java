/*
 * Offers two entry points for RT documents. showRtForm configures ActionShowDocRt with a where
 * predicate and the run-on-open flag, then runs it. showDocForm builds an EXISTS predicate that
 * links gem_doc_rt rows of one group to transfers, then hands it to TrnCall.showTrnForm in view
 * mode.
 */
package ru.dorrara.fxgem.ads.ui.controller.call;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fxgem.action.ActionShowDocRt;
import ru.dorrara.fxgem.dm.exception.GemEngineException;
import ru.dorrara.fxgem.ui.controller.GemController;

/** Вызов ПС для обработки документа РТ
 *
 */

@Deprecated
public abstract class DocCall
{
    /**
     * @param ctrl
     * @param where
     * @param  executeQuery - выполнить запрос при открытии формы.
     */
    public static void showRtForm (GemController<?> ctrl, String where, Boolean executeQuery)
    {
        // The action gets its context before its action object is filled and handled.
        ActionShowDocRt actionShowDocRt = new ActionShowDocRt();
        actionShowDocRt.setActionContext(ctrl.getViewContext(), ctrl.getTaskContext());

        actionShowDocRt.getActionObject().setWhere(where);
        actionShowDocRt.getActionObject().setExecuteQuery(executeQuery);

        actionShowDocRt.handle();
    }

    /**
     * @param ctrl
     * @param pGroupID
     * @throws GemEngineException
     */
    public static void showDocForm (GemController<?> ctrl, Long pGroupID) throws GemEngineException
    {
        // A null pGroupID throws NullPointerException here. The ${qa} placeholder is left for
        // GemData.formatSQLString, which TrnCall.showTrnForm applies with "v_xpdoc". pGroupID 7
        // gives "rt.igid = 7".
        String where =
                "exists (select null" +
                "        from gem_doc_rt rt" +
                "        where rt.igid = " + pGroupID.toString() +
                "          and rt.inum = ${qa}.itrnnum" +
                "          and rt.ianum = ${qa}.itrnanum)";

        // View mode with an immediate query and no callback, since the consumer is null.
        TrnCall.showTrnForm(ctrl, AbstractBaseController.FormModeEnum.VM_SHOW, where, true, null);
    }

}
