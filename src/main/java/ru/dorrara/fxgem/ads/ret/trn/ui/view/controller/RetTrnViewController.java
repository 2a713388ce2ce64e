/*
 * Form controller for a table of PRetTrn rows, backed by RetTrnBlock. The caller sets
 * PARAMETER_WHERE and PARAMETER_QUERY_EXECUTE to choose the filter and whether data loads on open.
 * onOK hands back the current row, the dataset marker id, and the row's key pair.
 */
package ru.dorrara.fxgem.ads.ret.trn.ui.view.controller;

import javafx.fxml.FXML;
import javafx.scene.layout.GridPane;

import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fxgem.ads.ret.dm.entity.PRetTrn;
import ru.dorrara.fxgem.ads.ret.trn.ui.view.controller.block.RetTrnBlock;
import ru.dorrara.fxgem.dm.entity.GemDual;
import ru.dorrara.fxgem.ui.controller.GemController;

public class RetTrnViewController extends GemController<PRetTrn> {

    @FXML
    private JInvToolBar gRetTrnToolBar;
    @FXML
    private JInvTable gRetTrnTable;
    @FXML
    private GridPane gRetTrnControlsPane;

    //блоки
    private RetTrnBlock gRetTrnBlock;

    public RetTrnViewController() {
        super();
    }

    public RetTrnBlock getRetTrnBlock() {
        return gRetTrnBlock;
    }

    /**
     * The default "1 = 1" is always true, so without the parameter the block's where predicate
     * keeps every row.
     */
    public String getWhere() {
        return (String) getParameter("PARAMETER_WHERE", "1 = 1");
    }

    /**
     * The default is FALSE, so rows load at open only when the caller asks; otherwise they load
     * through the refresh button.
     */
    public Boolean isExecuteQuery() {
        return (Boolean) getParameter("PARAMETER_QUERY_EXECUTE", Boolean.FALSE);
    }

    @Override
    public void initComponents() throws Exception {
        super.initComponents();

        gRetTrnBlock = new RetTrnBlock(this, gRetTrnTable);
        gRetTrnBlock.setToolBar(gRetTrnToolBar);

        // The controls in the grid pane are registered with the node adapter before init(), so
        // they are in place when the block finishes setting up.
        gRetTrnBlock.getNodeAdapter().putControlFields(gRetTrnControlsPane.getChildren());

        gRetTrnBlock.init();
    }

    @FXML
    protected boolean onOK() {
        try {
            PRetTrn lEntity = getRetTrnBlock().getDataSet().getCurrentRow();
            // The current row may be null when nothing is selected; it is still stored as the data
            // object.
            setDataObject(lEntity);

            // The marker id is published even when there is no current row, whereas the entity id
            // pair below needs one.
            setParameter("PARAMETER_MARKER_ID", getRetTrnBlock().getDataSet().getMarkerID());
            if (lEntity != null) {
                setParameter("PARAMETER_ENTITY_ID", new GemDual<>(lEntity.getITRNNUM(), lEntity.getITRNANUM()));
            }

            return true;
        } catch (Throwable lThrowable) {
            // Any failure is shown to the user and false is returned, so the form is not
            // confirmed.
            showException(lThrowable);
            return false;
        }
    }
}
