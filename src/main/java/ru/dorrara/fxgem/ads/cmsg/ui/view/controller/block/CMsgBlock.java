/*
 * Lists V_CMSG rows as PCMsg in a markable table, filtered by the controller's PARAMETER_WHERE and
 * ordered by IID descending. Its actions show one row's text, export the marked rows to the
 * directory, or delete them, all through the controller's wrappers.
 */
package ru.dorrara.fxgem.ads.cmsg.ui.view.controller.block;

import ru.dorrara.fx.app.service.exteditor.ExtensionType;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fxgem.ads.cmsg.dm.entity.PCMsg;
import ru.dorrara.fxgem.ads.cmsg.ui.view.controller.CMsgViewController;
import ru.dorrara.fxgem.ui.controller.action.GemAction;
import ru.dorrara.fxgem.ui.controller.block.GemTableBlock;

@Deprecated
public class CMsgBlock extends GemTableBlock<CMsgViewController, PCMsg> {

    public CMsgBlock(CMsgViewController pController, JInvTable pTable) {
        super(pController, pTable);
    }

    @Override
    public void init() throws Exception {
        super.init();

        // Filter, order and row class are set before the refresh at the end of init loads the
        // rows.
        getDataSet().setWherePredicat(getController().getWhere());
        getDataSet().setOrderBy("iid desc");
        getDataSet().setRowClass(PCMsg.class);
        setMarkEnabled(true);

        this.initComponents();

        getNodeAdapter().setFieldsName("csource", "ctype", "ccid");

        getToolBar().getItems().addAll(
                getActionHandler().createActionButton(GemAction.ACTION_RECORD_SHOW, true),
                getActionHandler().createActionButton(GemAction.ACTION_RECORDS_SAVE, true),
                getActionHandler().createActionButton(GemAction.ACTION_RECORDS_DELETE, true),
                getActionHandler().createActionButton(GemAction.ACTION_REFRESH, true)
        );

        refresh();
    }

    public void showRecord() throws Exception {
        PCMsg lEntity = getDataSet().getCurrentRow();
        if (lEntity == null) {
            return;
        }

        if (lEntity.getICID() == null) {
            return;
        }

        // The get_msg_cmain text is shown with the ExtensionType matching the row's upper-cased
        // extension. An extension with no such constant throws IllegalArgumentException.
        showText(getController().getCMsgUtl().getMsgCMain(lEntity), ExtensionType.valueOf(lEntity.getCEXTENSION().toUpperCase()), true);
    }

    public void saveRecords() throws Exception {
        // The request ID from exp_msg_mrk goes to the controller's processExpf, and its result is
        // shown as the message.
        Long lRequestID = getController().getCMsgFlr().exportMsg(getDataSet().getMarkerID(), getController().getDirectory());
        showMessage(getController().getExpfFlr().processExpf(lRequestID));
    }

    public void deleteRecords() throws Exception {
        getController().getCMsgFlr().deleteMsg(getDataSet().getMarkerID());
        // The deletion is committed first and the table is then reloaded, so the removed rows drop
        // out of view.
        commit();
        refresh();
    }
}
