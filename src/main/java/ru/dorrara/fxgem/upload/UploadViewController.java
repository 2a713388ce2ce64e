/*
 * Form that lists the files registered for one upload request and lets the user process the rows
 * they mark or clear those rows' errors. init copies directory, filter, function and move or
 * rename settings from the form's data object into an UploadManager, runs its initData and
 * commits. Only then does it bind the table dataset, whose filter needs the request id that
 * initData creates. Both toolbar actions pass the table's marker to the manager, commit, and
 * requery so the row colours and error text show the new state.
 */
package ru.dorrara.fxgem.upload;

import java.io.IOException;
import java.nio.file.Paths;

import javafx.css.PseudoClass;
import javafx.fxml.FXML;

import ru.dorrara.dataset.DataSetException;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.action.JInvParallelAction;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTableColumn;
import ru.dorrara.fx.form.controls.JInvTextArea;
import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.icons.enums.FontAwesome;

public class UploadViewController extends JInvFXFormController<PShowUpload> {
    @FXML
    private JInvTextField directoryField;
    @FXML
    private JInvTextField filterField;
    @FXML
    private JInvTextArea uplfErrMsgField;
    @FXML
    private JInvToolBar uplfToolBar;
    @FXML
    private JInvTable<PUplf> uplfTable;
    @FXML
    private JInvTableColumn<PUplf, String> fileNameColumn;
    private final PseudoClass redStateColor = PseudoClass.getPseudoClass("red-style");
    private final PseudoClass greenStateColor = PseudoClass.getPseudoClass("green-style");

    private final XXIDataSet<PUplf> dsUplf = new XXIDataSet<>();
    private UploadManager uploadManager;


    @Override
    protected void init() throws Exception {
        setTitle(getBundleString("FORM_TITLE"));
        directoryField.setText(getDataObject().getDirectoryPath());
        filterField.setText(getDataObject().getFileFilter());
        uploadManager = new UploadManager(getTaskContext());
        uploadManager.setInputDirectory(Paths.get(getDataObject().getDirectoryPath()));
        uploadManager.setFilter(getDataObject().getFileFilter());
        uploadManager.setFunction(getDataObject().getFunction());
        uploadManager.setMoveProcessedFiles(getDataObject().isMoveProcessedFile());
        uploadManager.setProcessedFileExtension(getDataObject().getFileExtension());
        uploadManager.initData();
        // Committing here keeps the deletion and file registration from initData even if the rest
        // of init fails.
        getTaskContext().commit();

        initDataSet();
        initToolBar();
        // With auto load every row is marked and processing starts at once as a parallel action,
        // before the table's first query below.
        if (getDataObject().isAutoLoad()){
            dsUplf.markAllRows(true);
            new JInvParallelAction(event -> processFiles(), this).handle();
        }
        // Each render turns both pseudo-classes on or off from the row's flags, green for
        // processed and red for error; empty rows return early and keep their previous state.
        fileNameColumn.setCellRenderer((cell, val) -> {
            PUplf entity = cell.getTableRow().getItem();
            if (entity == null) {
                return;
            }
            cell.pseudoClassStateChanged(greenStateColor, entity.getIPROCESSED());
            cell.pseudoClassStateChanged(redStateColor, entity.getIERROR());
        });
        uplfTable.setToolBar(uplfToolBar);
        uplfTable.setAction(ActionFactory.ActionTypeEnum.REFRESH, event -> uplfTable.executeQuery());
        uplfTable.executeQuery();
        uplfTable.requestFocus();

    }

    private void initDataSet() throws Exception {
        dsUplf.setTaskContext(getTaskContext());
        dsUplf.setRowClass(PUplf.class);
        dsUplf.setOrderBy(getDataObject().getOrderBy());
        dsUplf.setWherePredicat("irequestid = :p_ireqid");
        // The request id is read once here, so the table shows only rows of the request created
        // during init.
        dsUplf.setParameter("p_ireqid", uploadManager.getRequestId());

        DSFXAdapter<PUplf> uplfAdapter = DSFXAdapter.bind(dsUplf, uplfTable, null, true);
        uplfAdapter.setEnableFilter(false);
        uplfAdapter.bindControl(uplfErrMsgField);
    }

    private void initToolBar() {
        uplfToolBar.getItems().addAll(
                ActionFactory.createButton(FontAwesome.fa_eraser, "", event -> clearFileErrors(), getBundleString("TP_ERASE_ERRORS")),
                ActionFactory.createButton(FontAwesome.fa_spinner, "", event ->
                        new JInvParallelAction(innerEvent -> processFiles(), this).handle(),
                        getBundleString("TP_PROCESS_FILE"))
        );
    }

    @Override
    protected void onCloseWindow() {
        // Marks are cleared before the base class closes the window.
        uplfTable.getDataSetAdapter().clearMark();
        super.onCloseWindow();
    }

    private void clearFileErrors(){
        // With nothing marked, no call and no commit happen.
        if (!dsUplf.hasMarkedRows()){
            return;
        }
        try {
            uploadManager.clearFileErrors(dsUplf.getMarkerID());
            // Commits only after success; on failure the exception is handled and nothing is
            // committed here.
            getTaskContext().commit();
            uplfTable.executeQuery();
        } catch (SQLExpressionException ex) {
            handleException(ex);
        }
    }

    public void processFiles() {
        if (!dsUplf.hasMarkedRows()){
            return;
        }
        try {
            // The summary text returned by processMarked is not used by this form.
            uploadManager.processMarked(dsUplf.getMarkerID());
            getTaskContext().commit();
            // The requery shows the processed and error flags that processing set.
            uplfTable.executeQuery();
        } catch (IOException | DataSetException | SQLExpressionException ex) {
            handleException(ex);
        }
    }
}
