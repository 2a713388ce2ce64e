/*
 * Table block that fills a form table with PRt rows and opens a second form for the selected row.
 * Init configures the data set, wires the toolbar and node adapter, and runs the query only when
 * the controller asks for it.
 */
package ru.dorrara.fxgem.ads.doc.rt.ui.view.controller.block;


import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fxgem.ads.doc.dm.entity.PRt;
import ru.dorrara.fxgem.ads.doc.rt.ui.view.controller.RtViewController;
import ru.dorrara.fxgem.ads.ui.controller.call.TrnCall;
import ru.dorrara.fxgem.ui.controller.action.GemAction;
import ru.dorrara.fxgem.ui.controller.block.GemTableBlock;

@Deprecated
public class RtBlock extends GemTableBlock<RtViewController, PRt> 
{
    
    public RtBlock( RtViewController pController, JInvTable pTable )
    {
        super( pController, pTable );
    }

    
    @Override
    public void init() throws Exception
    {
        super.init(); 

        // Row class, filter and ordering are set before any refresh, so the first query already
        // uses the controller's where string and sorts by itype.
        this.getDataSet().setRowClass( PRt.class );
        this.getDataSet().setWherePredicat( getController().getWhere() );
        this.getDataSet().setOrderBy( "itype" );
        
        initComponents();

        this.getNodeAdapter().setFieldsName( "ctype", "cdoctype", "csop", "cvo_name" );

        getToolBar().getItems().addAll(
                            getActionHandler().createActionButton( GemAction.ACTION_RECORD_TRN_SHOW, false )
                            ,getActionHandler().createActionButton( GemAction.ACTION_REFRESH, true )
        );

        // When PARAMETER_QUERY_EXECUTE is absent or false, the table stays empty until a refresh.
        if( getController().isExecuteQuery() )
            refresh();        
    }
    
    
    /**
     * Returns quietly when there is no current row or its INUM is null, and opens the form in
     * VM_SHOW mode only when ITYPE is 0; any other type does nothing.
     */
    public void showRecordTrn() throws Exception
    {
        PRt lEntity = getDataSet().getCurrentRow();
        if( lEntity == null ) return;
        if( lEntity.getINUM() == null ) return;
        if( lEntity.getITYPE().equals( 0L ) )
            TrnCall.showTrnForm( getController(), AbstractBaseController.FormModeEnum.VM_SHOW, "itrnnum = " + lEntity.getINUM().toString() + " and itrnanum = " + lEntity.getIANUM().toString(), true, null );
    }
    
    
}
