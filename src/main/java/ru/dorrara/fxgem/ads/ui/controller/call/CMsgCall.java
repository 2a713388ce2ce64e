/*
 * Opens the stored-message view through ActionShowStoredMsg. It first builds a where predicate
 * from an optional source ID, type ID and parent ID, then sets the directory path and runs the
 * action.
 */
package ru.dorrara.fxgem.ads.ui.controller.call;

import ru.dorrara.fxgem.action.ActionShowStoredMsg;
import ru.dorrara.fxgem.dm.GemNames;
import ru.dorrara.fxgem.ui.controller.GemController;

/** Вызов ПС просмотра и редактирования сообщений Банка России CMsg
 */

@Deprecated
public abstract class CMsgCall
{
    /**
     * @param ctrl
     * @param directoryPath
     * @param sourceId
     * @param typeId
     * @param parentId
     */

    public static void showCMsgForm (GemController<?> ctrl, String directoryPath, Long sourceId, Long typeId, Long parentId)
    {
        // Starting from "1 = 1" lets every clause be appended with " and ", so sourceId 5 and
        // typeId null give "1 = 1 and isourceid = 5".
        String  where = "1 = 1";
        if (sourceId != null)
            where += " and isourceid = " + sourceId.toString();
        if (typeId != null)
            where += " and itypeid = " + typeId.toString();
        // The parent clause needs both a parent ID and the user's consent; with a null parentId,
        // && skips the confirmation dialog entirely.
        if (parentId != null && ctrl.showConfirmation(GemNames.ALERT_SHOW_RECORD_CMESSAGES))
            where += " and iparentid = " + parentId.toString();


        ActionShowStoredMsg actionShowStoredMsg = new ActionShowStoredMsg();
        actionShowStoredMsg.setActionContext(ctrl.getViewContext(), ctrl.getTaskContext());
        actionShowStoredMsg.getActionObject().setDirectoryPath(directoryPath);
        actionShowStoredMsg.getActionObject().setWhere(where);

        // The action runs only after its context and action object are filled in.
        actionShowStoredMsg.handle();
    }

}
