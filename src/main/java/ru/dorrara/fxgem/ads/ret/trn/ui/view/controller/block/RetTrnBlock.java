/*
 * Table block that shows PRetTrn rows filtered by the controller's where text and sorted newest
 * first by dtrntran. It turns on row marking and filtering and adds a refresh button. It queries
 * at init only when the controller asks, and confirms the form on a chosen record only in choice
 * mode.
 */
package ru.dorrara.fxgem.ads.ret.trn.ui.view.controller.block;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fxgem.ads.ret.dm.entity.PRetTrn;
import ru.dorrara.fxgem.ads.ret.trn.ui.view.controller.RetTrnViewController;
import ru.dorrara.fxgem.ui.controller.action.GemAction;
import ru.dorrara.fxgem.ui.controller.block.GemTableBlock;

public class RetTrnBlock extends GemTableBlock<RetTrnViewController, PRetTrn> {

    public RetTrnBlock(RetTrnViewController pController, JInvTable pTable) {
        super(pController, pTable);
    }

    @Override
    public void init() throws Exception {
        super.init();

        getDataSet().setRowClass(PRetTrn.class);
        // The predicate text comes from PARAMETER_WHERE through the controller, or "1 = 1" when
        // that parameter is missing.
        getDataSet().setWherePredicat(getController().getWhere());
        getDataSet().setOrderBy("dtrntran desc");

        // Marking relies on PRetTrn's ROWID1 mark column.
        setMarkEnabled(true);
        setFilterEnabled(true);

        initComponents();

        getToolBar().getItems().addAll(getActionHandler().createActionButton(GemAction.ACTION_REFRESH, true));

        // When isExecuteQuery() is false the table stays empty until the refresh button is used.
        if (getController().isExecuteQuery()) {
            refresh();
        }
    }

    public void chooseRecord() throws Exception {
        // Outside VM_CHOICE mode this method does nothing; in that mode confirm() leads to onOK
        // returning the current row.
        if (getController().getFormMode().equals(AbstractBaseController.FormModeEnum.VM_CHOICE)) {
            getController().confirm();
        }
    }
}
