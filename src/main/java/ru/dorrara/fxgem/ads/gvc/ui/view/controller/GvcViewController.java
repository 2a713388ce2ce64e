/*
 * Controller for a form with a toolbar and a table injected from FXML, which hands both to a
 * GvcBlock that loads and shows PGvc rows.
 */
package ru.dorrara.fxgem.ads.gvc.ui.view.controller;

import javafx.fxml.FXML;

import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fxgem.ads.gvc.ui.view.controller.block.GvcBlock;
import ru.dorrara.fxgem.ui.controller.GemController;

@Deprecated
public class GvcViewController extends GemController {

    @FXML
    private JInvToolBar gGvcToolBar;
    @FXML
    private JInvTable gGvcTable;

    //блоки
    private GvcBlock gGvcBlock;

    public GvcViewController() {
        super();
    }

    public GvcBlock getGvcBlock() {
        return gGvcBlock;
    }

    @Override
    public void initComponents() throws Exception {
        super.initComponents();

        // The block is built only after super.initComponents() so the injected controls exist. The
        // toolbar must be set before init(), because init() adds a refresh button to it.
        gGvcBlock = new GvcBlock(this, gGvcTable);
        gGvcBlock.setToolBar(gGvcToolBar);
        gGvcBlock.init();
    }

}
