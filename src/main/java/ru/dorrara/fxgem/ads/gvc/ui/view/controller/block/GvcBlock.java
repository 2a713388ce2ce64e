/*
 * Table block that binds a JInvTable to PGvc rows sorted by cgvc, adds a refresh button, and loads
 * the data once during init.
 */
package ru.dorrara.fxgem.ads.gvc.ui.view.controller.block;

import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fxgem.ads.gvc.dm.entity.PGvc;
import ru.dorrara.fxgem.ads.gvc.ui.view.controller.GvcViewController;
import ru.dorrara.fxgem.ui.controller.action.GemAction;
import ru.dorrara.fxgem.ui.controller.block.GemTableBlock;

@Deprecated
public class GvcBlock extends GemTableBlock<GvcViewController, PGvc> {

    public GvcBlock(GvcViewController pController, JInvTable pTable) {
        super(pController, pTable);
    }

    @Override
    public void init() throws Exception {
        super.init();

        // The dataset is configured before initComponents() and refresh(), so the first query
        // already uses this ordering and row class.
        getDataSet().setOrderBy("cgvc");
        getDataSet().setRowClass(PGvc.class);

        initComponents();

        // getToolBar() must already be set by the controller; otherwise this line has no toolbar
        // to add to.
        getToolBar().getItems().addAll(getActionHandler().createActionButton(GemAction.ACTION_REFRESH, true));

        refresh();
    }
}
