/*
 * Adds a separator and a GNames button to the controller's shared toolbar, and opens the GNames
 * form for the controller with the key "9".
 */
package ru.dorrara.fxgem.ads.cmsg.ui.view.controller.block;

import javafx.scene.control.Separator;

import ru.dorrara.fxgem.ads.cmsg.ui.view.controller.CMsgViewController;
import ru.dorrara.fxgem.ads.ui.controller.call.GNamesCall;
import ru.dorrara.fxgem.ui.controller.action.GemAction;
import ru.dorrara.fxgem.ui.controller.block.GemBlock;

@Deprecated
public class MainBlock extends GemBlock<CMsgViewController> {
    public MainBlock(CMsgViewController pController) {
        super(pController);
    }

    @Override
    public void init() throws Exception {
        super.init();

        getToolBar().getItems().addAll(
                new Separator(),
                getActionHandler().createActionButton(GemAction.ACTION_GNAMES_SHOW, false)
        );
    }

    public void showGNames() throws Exception {
        // "9" matches the controller's getCategoryID value.
        GNamesCall.showGNamesForm(this.getController(), "9");
    }
}
