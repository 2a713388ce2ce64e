/*
 * Controls a view with two tables, each run by its own block with a toolbar. The upper table lists
 * category and group pairs and the lower one lists names. The pairs can be narrowed by a where
 * clause that the caller passes as a parameter.
 */
package ru.dorrara.fxgem.ads.gnames.ui.view.controller;

import javafx.fxml.FXML;

import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fxgem.ads.gnames.ui.view.controller.block.CGBlock;
import ru.dorrara.fxgem.ads.gnames.ui.view.controller.block.NamesBlock;
import ru.dorrara.fxgem.ui.controller.GemController;

public class GNamesViewController extends GemController
{
    @FXML
    private JInvToolBar gCGToolBar;

    @FXML
    private JInvTable gCGTable;

    @FXML
    private JInvToolBar gNamesToolBar;

    @FXML
    private JInvTable gNamesTable;

    private CGBlock gCGBlock;

    private NamesBlock gNamesBlock;

    public CGBlock getCGBlock() {
        return gCGBlock;
    }

    public NamesBlock getNamesBlock() {
        return gNamesBlock;
    }

    @Override
    public Long getCategoryID() {
        // Always reports category 0 to the base controller.
        return 0L;
    }

    public GNamesViewController(){}

    public String getWhere(){
        // The PARAMETER_WHERE parameter is cast to String, and CGBlock uses it as the filter on
        // its data set.
        return (String) getParameter("PARAMETER_WHERE");
    }

    @Override
    public void initComponents() throws Exception
    {
        super.initComponents();

        // The names block must be built first, because CGBlock.init calls getNamesBlock() to link
        // its data set, and before this line that getter still returns null.
        gNamesBlock = new NamesBlock(this, gNamesTable);
        gNamesBlock.setToolBar(gNamesToolBar);
        gNamesBlock.init();

        gCGBlock = new CGBlock(this, gCGTable);
        gCGBlock.setToolBar(gCGToolBar);
        gCGBlock.init();

    }
}
