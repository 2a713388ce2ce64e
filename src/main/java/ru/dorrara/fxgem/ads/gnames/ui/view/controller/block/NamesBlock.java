/*
 * Runs the names table. Its rows are PGName sorted by cid_s, and it sets no where filter of its
 * own. CGBlock registers this block's data set as the target of its row link.
 */
package ru.dorrara.fxgem.ads.gnames.ui.view.controller.block;

import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fxgem.ads.gnames.dm.entity.PGName;
import ru.dorrara.fxgem.ads.gnames.ui.view.controller.GNamesViewController;
import ru.dorrara.fxgem.ui.controller.action.GemAction;
import ru.dorrara.fxgem.ui.controller.block.GemTableBlock;

public class NamesBlock extends GemTableBlock<GNamesViewController, PGName>{
    public NamesBlock(GNamesViewController pController, JInvTable pTable) {
        super(pController, pTable);
    }

    @Override
    public void init() throws Exception {
        super.init();
        getDataSet().setOrderBy("cid_s");
        getDataSet().setRowClass(PGName.class);

        initComponents();

        // Adds only a refresh button, and init loads no data by itself.
        getToolBar().getItems().addAll(
                getActionHandler().createActionButton(GemAction.ACTION_REFRESH, true)
        );
    }

}
