/*
 * Sets up the upload-file view: the form's init properties are copied into a UplfViewParameters
 * object, and an empty directory is replaced with the logged-in user's outbox directory. Those
 * parameters then configure a new UplfMgr and fill the directory and filter fields. Last, a
 * UplfBlock is built over the table. The order matters because the block's init reads both the
 * manager and the parameters back through this controller's getters.
 */
package ru.dorrara.fxgem.ads.uplf.ui.view.controller;

import java.io.File;

import javafx.fxml.FXML;
import javafx.scene.layout.GridPane;

import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fxgem.ads.uplf.dm.dao.UplfMgr;
import ru.dorrara.fxgem.ads.uplf.dm.view.entity.UplfViewParameters;
import ru.dorrara.fxgem.ads.uplf.ui.view.controller.block.UplfBlock;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.fxgem.ui.controller.GemController;

@Deprecated
public class UplfViewController extends GemController {
    @FXML
    private JInvTextField gDirectoryParameterField;
    @FXML
    private JInvTextField gFilterParameterField;
    @FXML
    private JInvToolBar gUplfToolBar;
    @FXML
    private JInvTable gUplfTable;
    @FXML
    private GridPane gUplfControlsPane;
    private UplfViewParameters gInitParameters;
    private UplfMgr gUplfMgr;
    private UplfBlock gUplfBlock;

    public UplfViewParameters getInitParameters() {
        return gInitParameters;
    }

    public UplfMgr getUplfMgr() {
        return gUplfMgr;
    }

    public UplfBlock getUplfBlock() {
        return gUplfBlock;
    }

    @Override
    public void initComponents() throws  Exception {
        super.initComponents();

        gInitParameters = new UplfViewParameters();
        gInitParameters.getParametersMap().putAll(getInitProperties());

        // A GemDaoException while resolving the outbox is passed on, as the directory stays unknown.
        try {
            // A null or empty directory falls back to the outbox directory of the current user's
            // log name.
            if (gInitParameters.getDirectory() == null || gInitParameters.getDirectory().isEmpty()) {
                gInitParameters.setDirectory(getUsersUtilities().getOutBoxDirectory(getUsersUtilities().getUserLogName()));
            }
        } catch (GemDaoException lException) {
            throw lException;
        }

        gUplfMgr = new UplfMgr(getTaskContext());
        // The directory must be non-null here, since new File rejects a null path.
        gUplfMgr.setDirectory(new File(gInitParameters.getDirectory()));
        gUplfMgr.setFilter(gInitParameters.getFilter());
        gUplfMgr.setFunction(gInitParameters.getFunction());
        gUplfMgr.setMoveProcessedFiles(gInitParameters.isMoveProcessedFiles());
        gUplfMgr.setProcessedFilesExtension(gInitParameters.getProcessedFilesExtension());

        gDirectoryParameterField.setText(gInitParameters.getDirectory());
        gFilterParameterField.setText(gInitParameters.getFilter());

        // The block is created only after gUplfMgr and gInitParameters are set, because
        // UplfBlock.init calls getUplfMgr().init() and getInitParameters().isAutoProcess().
        gUplfBlock = new UplfBlock(this, gUplfTable);
        gUplfBlock.setToolBar(gUplfToolBar);
        // The control fields in the grid pane are registered with the node adapter before init, so
        // they exist when init sets the field name.
        gUplfBlock.getNodeAdapter().putControlFields(gUplfControlsPane.getChildren());
        gUplfBlock.init();
    }
}
