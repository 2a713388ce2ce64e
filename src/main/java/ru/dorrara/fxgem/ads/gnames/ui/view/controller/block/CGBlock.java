/*
 * Runs the table of category and group pairs. It filters the data set by the controller's where
 * clause, sorts it by category and then group, and links the selected row to the names block's
 * data set on ICATEGORY and IGROUP.
 */
package ru.dorrara.fxgem.ads.gnames.ui.view.controller.block;

import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fxgem.ads.gnames.dm.entity.PGNamesCG;
import ru.dorrara.fxgem.ads.gnames.ui.view.controller.GNamesViewController;
import ru.dorrara.fxgem.ui.controller.action.GemAction;
import ru.dorrara.fxgem.ui.controller.block.GemTableBlock;

public class CGBlock extends GemTableBlock<GNamesViewController, PGNamesCG> {
    public CGBlock(GNamesViewController pController, JInvTable pTable) {
        super(pController, pTable);
    }

    @Override
    public void init() throws Exception {
        super.init();
        getDataSet().setWherePredicat(getController().getWhere());
        getDataSet().setOrderBy("icategory, igroup");
        getDataSet().setRowClass(PGNamesCG.class);

        // Empties the link builder's destination data before the names data set is added as a
        // destination.
        getDataLinkBuilder().clearDestinationData();
        getDataLinkBuilder().destination(getController().getNamesBlock().getDataSet())
                .joinColumn(PGNamesCG::getICATEGORY, "ICATEGORY")
                .joinColumn(PGNamesCG::getIGROUP, "IGROUP").build();

        // Runs after the data set gets its filter, order and row class, so the table is built on a
        // fully set up data set.
        initComponents();

        getToolBar().getItems().addAll(
                getActionHandler().createActionButton(GemAction.ACTION_REFRESH, true)
        );

        // This block loads its rows as soon as init ends. NamesBlock.init adds a refresh button
        // but never calls refresh.
        refresh();
    }

}
