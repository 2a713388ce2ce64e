/*
 * Table block that lists PUplf rows belonging to the manager's current request, sorted by file
 * name. Its toolbar offers clear-errors, process and refresh. Clearing and processing work on the
 * rows marked in the data set.
 */
package ru.dorrara.fxgem.ads.uplf.ui.view.controller.block;


import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fxgem.ads.uplf.dm.entity.PUplf;
import ru.dorrara.fxgem.ads.uplf.ui.view.controller.UplfViewController;
import ru.dorrara.fxgem.ui.controller.action.GemAction;
import ru.dorrara.fxgem.ui.controller.block.GemTableBlock;

@Deprecated
public class UplfBlock extends GemTableBlock<UplfViewController, PUplf> {
    public UplfBlock(UplfViewController pController, JInvTable pTable) {
        super(pController, pTable);
    }

    @Override
    public void init() throws Exception {
        super.init();

        // The manager is initialised and committed first, because the request ID used in the where
        // clause below only becomes available after this step.
        getController().getUplfMgr().init();
        commit();

        // For example, request ID 42 gives the predicate "irequestid = 42".
        getDataSet().setWherePredicat("irequestid = " + getController().getUplfMgr().getRequestID());
        getDataSet().setOrderBy("cfilename");
        getDataSet().setRowClass(PUplf.class);

        setMarkEnabled(true);
        initComponents();
        getNodeAdapter().setFieldsName("cprocessed_dp");

        getToolBar().getItems().addAll(
                getActionHandler().createActionButton(GemAction.ACTION_RECORDS_ERRORS_CLEAR, true),
                getActionHandler().createActionButton(GemAction.ACTION_RECORDS_PROCESS, true),
                getActionHandler().createActionButton(GemAction.ACTION_REFRESH, true)
        );

        refresh();

        // With auto-process on, every loaded row is marked and the process action runs at once, so
        // refresh must come first.
        if (getController().getInitParameters().isAutoProcess()) {
            getDataSet().markAllRows(true);
            getActionHandler().handleAction(GemAction.ACTION_RECORDS_PROCESS, null, true);
        }
    }

    public void clearRecordsErrors() throws Exception {
        // Errors are cleared for the rows carrying the data set's marker ID, then committed and
        // refreshed so the table shows the result.
        getController().getUplfMgr().clearMarkedErrors(getDataSet().getMarkerID());
        commit();
        refresh();
    }

    public void processRecords() throws Exception {
        getController().getUplfMgr().processMarked(getDataSet().getMarkerID());
        commit();
        refresh();
    }
}
