/*
 * Shows PVGemDocRt rows in a table fed by a data set whose filter and ordering come from the
 * form's parameter object, and adds a toolbar action that opens an operation list for the selected
 * row. init sets the title, configures and binds the data set, adds the toolbar button, wires
 * refresh to a re-query, and runs the first query only if the parameter object asks for it. The
 * data set dsDocRt is shared with preShowOperlistForm, which reads its current row.
 */
package ru.dorrara.fxgem.doc_rt;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.Node;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;

import ru.dorrara.bicomp.action.ActionBiComp;
import ru.dorrara.bicomp.action.JInvButtonBiCompAction;
import ru.dorrara.bicomp.action.StopExecuteActionBiCompException;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.controls.JInvLabel;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fxpdoc.action.ActionShowOperlist;
import ru.dorrara.fxpdoc.operlist.PShowOperlist;

/**
 * FX based Entity Form template
 *
 */
public class DocRtViewController extends JInvFXFormController<PShowDocRt> {

    /**
     * JavaFX Controls
     */
    @FXML
    private JInvToolBar docRtToolBar;
    @FXML
    private JInvTable<PVGemDocRt> docRtTable;
    @FXML
    private GridPane docRtControlsPane;

    /**
     * Local data set
     */
    private final XXIDataSet<PVGemDocRt> dsDocRt = new XXIDataSet();

    @Override
    protected void init() throws Exception {
        //Initialize Windows Caption
        setTitle(getBundleString("FORM_TITLE"));

        //Initialize Data Sets
        initDataSet();

        //Initialize Tool Bar
        initToolBar();

        //Initialize Entity Table 
        docRtTable.setToolBar(docRtToolBar);
        // Refresh re-runs the query with the where and order fixed in initDataSet.
        docRtTable.setAction(ActionFactory.ActionTypeEnum.REFRESH, (ActionEvent event) -> {
            docRtTable.executeQuery();
        });

        // When the parameter object leaves executeQuery unset, this is true only if a where clause
        // was supplied.
        if (getDataObject().isExecuteQuery()) {
            docRtTable.executeQuery();
        }
    }

    /**
     * Initialize Local Data Set and bind it to controls
     */
    private void initDataSet() throws Exception {
        dsDocRt.setTaskContext(getTaskContext());
        dsDocRt.setRowClass(PVGemDocRt.class);
        // The parameter getters fall back to "1 = 1" and "itype", so the data set always gets a
        // filter and an ordering.
        dsDocRt.setWherePredicat(getDataObject().getWhere());
        dsDocRt.setOrderBy(getDataObject().getOrderBy());

        DSFXAdapter<PVGemDocRt> docRtAdapter = DSFXAdapter.bind(dsDocRt, docRtTable);
        docRtAdapter.setEnableFilter(false);

        // Binds every non-label control of the grid; one level of HBox nesting is unwrapped, with
        // labels inside it skipped, while deeper containers are bound as whole nodes.
        docRtControlsPane.getChildren().forEach((node) -> {
            if (!(node instanceof JInvLabel)) {
                if (node instanceof HBox) {
                    ((HBox) node).getChildren().forEach((nd) -> {
                        if (!(nd instanceof JInvLabel)) {
                            docRtAdapter.bindControl(nd);
                        }
                    });
                } else {
                    docRtAdapter.bindControl(node);
                }
            }
        });
    }

    /**
     * Initialize ToolBar
     */
    private void initToolBar() {
        // The action calls preShowOperlistForm to fill its parameter object before the operation
        // list opens.
        docRtToolBar.getItems().addAll(
                new JInvButtonBiCompAction(new ActionShowOperlist(this::preShowOperlistForm)));
    }

    private void preShowOperlistForm(PShowOperlist actionObject) {
        PVGemDocRt entity = dsDocRt.getCurrentRow();
        // With no selected row, this exception stops the action, so no list opens.
        if (entity == null) {
            throw new StopExecuteActionBiCompException();
        }
        // For example, INUM 12 and IANUM 3 give "itrnnum = 12 and itrnanum = 3".
        actionObject.setWhere("itrnnum = " + entity.getINUM() + " and itrnanum = " + entity.getIANUM());
        actionObject.setExecuteQuery(true);
        actionObject.setFormMode(AbstractBaseController.FormModeEnum.VM_SHOW);
    }
}
