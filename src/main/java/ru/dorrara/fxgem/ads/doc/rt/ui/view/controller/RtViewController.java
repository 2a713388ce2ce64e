/*
 * JavaFX controller that receives a toolbar, a table and a grid of controls from FXML and, during
 * initComponents, hands them to an RtBlock that loads and shows the rows. It also exposes two form
 * parameters that the block reads.
 */
package ru.dorrara.fxgem.ads.doc.rt.ui.view.controller;

import javafx.fxml.FXML;
import javafx.scene.layout.GridPane;

import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fxgem.ads.doc.rt.ui.view.controller.block.RtBlock;
import ru.dorrara.fxgem.ui.controller.GemController;

@Deprecated
public class RtViewController extends GemController
{
    //<editor-fold defaultstate="collapsed" desc="Fields">
    @FXML
    private JInvToolBar gRtToolBar;
    @FXML
    private JInvTable gRtTable;
    @FXML
    private GridPane gRtControlsPane;
    private RtBlock gRtBlock;
    //</editor-fold>

    
    //<editor-fold defaultstate="collapsed" desc="Properties">
    public RtBlock getRtBlock()
    {
        return gRtBlock;
    }
    //</editor-fold>

    
    public String getWhere()
    {
        // With no PARAMETER_WHERE given, the filter 1 = 1 matches every row.
        return (String) getParameter( "PARAMETER_WHERE", "1 = 1" );
    }

    
    public Boolean isExecuteQuery()
    {
        return (Boolean) getParameter( "PARAMETER_QUERY_EXECUTE", Boolean.FALSE );
    }    
    
    
    @Override
    public void initComponents() throws Exception
    {
        super.initComponents();
        
        // The block must get its toolbar and control fields before init, because init adds buttons
        // to that toolbar and names fields on that node adapter.
        gRtBlock = new RtBlock( this, gRtTable );
        gRtBlock.setToolBar( gRtToolBar );
        gRtBlock.getNodeAdapter().putControlFields( gRtControlsPane.getChildren() );
        gRtBlock.init(); 
    }
    
    
}
