/*
 * Runs the form that lists PCtti rows and returns the row the user picks. The caller's form
 * parameters supply the where predicate and the flag to run the query on open. initComponents
 * builds a CttiBlock over the FXML-injected table, toolbar and controls pane, and that block reads
 * both parameters back through getWhere and isExecuteQuery. onOK then takes the block's current
 * row and passes it back as the data object, together with the marker ID and the row's two-part
 * key. initComponents must run before getCttiBlock or onOK, or the block is still null.
 */
package ru.dorrara.fxgem.ads.trr.ctti.ui.view.controller;

import javafx.fxml.FXML;
import javafx.scene.layout.GridPane;

import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fxgem.ads.trr.ctti.ui.view.controller.block.CttiBlock;
import ru.dorrara.fxgem.ads.trr.dm.entity.PCtti;
import ru.dorrara.fxgem.dm.entity.GemDual;
import ru.dorrara.fxgem.ui.controller.GemController;

/** Контроллер cправочника ЦТТИ
 */

public class CttiViewController extends GemController<PCtti>
{
    @FXML
    private JInvToolBar             gCttiToolBar;
    @FXML
    private JInvTable               gCttiTable;
    @FXML
    private GridPane                gCttiControlsPane;

    /**
     * Stays null until initComponents creates it, so getCttiBlock and onOK depend on that call
     * having run first.
     */
    private CttiBlock               gCttiBlock;

    public CttiBlock getCttiBlock()
    {
        return gCttiBlock;
    }

    /** Параметр условия выборки в предикате where
     * @return
     */
    public String getWhere()
    {
        // "1 = 1" is passed as the second argument; it is true for every row, so with it the block
        // reads the whole view.
        return (String) getParameter("PARAMETER_WHERE", "1 = 1");
    }

    /** Признак выполнения запроса при открытии формы
     * @return
     */
    public Boolean isExecuteQuery()
    {
        // CttiBlock.init reads this to decide whether to refresh at once; false is passed as the
        // second argument.
        return (Boolean) getParameter("PARAMETER_QUERY_EXECUTE", false);
    }

    /** Настройка компонентов формы
     * @throws Exception
     */
    @Override
    public void initComponents() throws Exception
    {
        super.initComponents();

        // The block gets its toolbar and control fields before init, because init adds the refresh
        // button through getToolBar and sets field names on the node adapter.
        gCttiBlock = new CttiBlock(this, gCttiTable);
        gCttiBlock.setToolBar(gCttiToolBar);
        gCttiBlock.getNodeAdapter().putControlFields(gCttiControlsPane.getChildren());
        gCttiBlock.init();
    }

    /** Действие по подтверждению выбора записи
     * <p>
     * @return boolean
     */
    @FXML
    protected boolean onOK()
    {
        try
        {
            // The current row can be null; setDataObject and the marker ID are still set in that
            // case.
            PCtti lEntity = getCttiBlock().getDataSet().getCurrentRow();
            setDataObject(lEntity);
            setParameter("PARAMETER_MARKER_ID", getCttiBlock().getDataSet().getMarkerID());
            // Only a real row yields a key: the pair of its two @Id values, so ID_TRR 15 and
            // ITRANSACTIONID 42 give GemDual(15, 42).
            if (lEntity != null)
                setParameter("PARAMETER_ENTITY_ID", new GemDual<Long, Long>(lEntity.getID_TRR(), lEntity.getITRANSACTIONID()));
            return true;
        }
        catch (Throwable lThrowable)
        {
            // Any Throwable, Errors included, is shown to the user and reported as false.
            showException(lThrowable);
            return false;
        }
    }
}
