/*
 * Drives a JavaFX view of one markable table plus a directory field. initComponents builds the
 * CMsgUtl and CMsgFlr wrappers, fills the directory field, then builds CMsgBlock and MainBlock on
 * one shared toolbar. The blocks reach the wrappers and the PARAMETER_WHERE and
 * PARAMETER_DIRECTORY parameters back through this controller's getters.
 */
package ru.dorrara.fxgem.ads.cmsg.ui.view.controller;

import javafx.fxml.FXML;
import javafx.scene.layout.GridPane;

import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fxgem.ads.cmsg.dm.dao.CMsgFlr;
import ru.dorrara.fxgem.ads.cmsg.dm.dao.CMsgUtl;
import ru.dorrara.fxgem.ads.cmsg.ui.view.controller.block.CMsgBlock;
import ru.dorrara.fxgem.ads.cmsg.ui.view.controller.block.MainBlock;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.fxgem.ui.controller.GemController;

/**
 * <p>JavaFX Controller Class.</p>
 */
@Deprecated
public class CMsgViewController extends GemController {
    @FXML
    private JInvTextField gDirectoryParameterField;
    @FXML
    private JInvToolBar gMsgToolBar;
    @FXML
    private JInvTable gMsgTable;
    @FXML
    private GridPane gMsgControlsPane;

    private CMsgUtl gCMsgUtl;
    private CMsgFlr gCMsgFlr;

    private CMsgBlock gCMsgBlock;
    private MainBlock gMainBlock;

    public CMsgUtl getCMsgUtl() {
        return this.gCMsgUtl;
    }

    public CMsgFlr getCMsgFlr() {
        return this.gCMsgFlr;
    }

    public CMsgBlock getCMsgBlock() {
        return this.gCMsgBlock;
    }

    public MainBlock getMainBlock() {
        return this.gMainBlock;
    }

    @Override
    public Long getCategoryID() {
        return 9L;
    }

    /**
     * Falls back to the user's outbox directory from getUsersUtilities when PARAMETER_DIRECTORY is
     * null or empty. If that lookup throws GemDaoException, the null or empty parameter value is
     * returned as it is. CMsgBlock calls this anew for each export.
     */
    public String getDirectory() {
        String lResult = (String) this.getParameter("PARAMETER_DIRECTORY");

        try {
            if (lResult == null || lResult.isEmpty()) {
                lResult = getUsersUtilities().getOutBoxDirectory(getUsersUtilities().getUserLogName());
            }
        } catch (GemDaoException e) {
            // ошибку не обрабатываем т.к. на начальное значение не влияет
        }

        return lResult;
    }

    public String getWhere() {
        return (String) this.getParameter("PARAMETER_WHERE");
    }

    @Override
    public void initComponents() throws Exception {
        super.initComponents();

        this.gCMsgUtl = new CMsgUtl(getTaskContext());
        this.gCMsgFlr = new CMsgFlr(getTaskContext());

        this.gDirectoryParameterField.setText(getDirectory());

        // The wrappers exist before the blocks are built. Control fields are handed to the node
        // adapter before init names its csource, ctype and ccid fields.
        this.gCMsgBlock = new CMsgBlock(this, this.gMsgTable);
        this.gCMsgBlock.setToolBar(this.gMsgToolBar);
        this.gCMsgBlock.getNodeAdapter().putControlFields(this.gMsgControlsPane.getChildren());
        this.gCMsgBlock.init();

        // Built after CMsgBlock, so its separator and button are appended after the four record
        // buttons on the shared toolbar.
        this.gMainBlock = new MainBlock(this);
        this.gMainBlock.setToolBar(this.gMsgToolBar);
        this.gMainBlock.init();
   }
}
