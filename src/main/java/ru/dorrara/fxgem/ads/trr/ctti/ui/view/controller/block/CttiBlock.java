/*
 * Binds the PCtti data set to the controller's table. init sets the row class, takes the where
 * predicate from the controller and sorts newest transactions first. It then turns on row marking,
 * adds a refresh button and runs the query only when the controller's flag asks for it.
 * chooseRecord confirms the form only in choice mode.
 */
package ru.dorrara.fxgem.ads.trr.ctti.ui.view.controller.block;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fxgem.ads.trr.ctti.ui.view.controller.CttiViewController;
import ru.dorrara.fxgem.ads.trr.dm.entity.PCtti;
import ru.dorrara.fxgem.ui.controller.action.GemAction;
import ru.dorrara.fxgem.ui.controller.block.GemTableBlock;

/**  Класс блока справочника ЦТТИ
 */

public class CttiBlock extends GemTableBlock<CttiViewController, PCtti>
{
    /** Конструктор блока
     * @param pController
     */
    public CttiBlock(CttiViewController pController, JInvTable pTable)
    {
        super(pController, pTable);
    }

    /** Инициализация блока
     * @throws Exception
     */
    @Override
    public void init() throws Exception
    {
        super.init();

        getDataSet().setRowClass(PCtti.class);
        // The predicate comes from the controller's PARAMETER_WHERE, or "1 = 1" when it falls
        // back.
        getDataSet().setWherePredicat(getController().getWhere());
        // Newest transaction date first, with ties broken by operation ID descending. COPERATIONID
        // is text, so IDs "B" and "A" on the same date show B first.
        getDataSet().setOrderBy("dtransactiondate desc, coperationid desc");
        // Marks are keyed on PCtti's ROWID through @MarkColumns, and onOK later reads the data
        // set's marker ID.
        setMarkEnabled(true);

        initComponents();
        // "ckz_est" is the lower-case column of PCtti's CKZ_EST property.
        getNodeAdapter().setFieldsName("ckz_est");
        // Needs the toolbar the controller set before init.
        getToolBar().getItems().addAll(getActionHandler().createActionButton(GemAction.ACTION_REFRESH, true));

        // Without the flag, no query runs here and loading waits for the refresh button.
        if (getController().isExecuteQuery())
            refresh();
    }

    public void chooseRecord() throws Exception
    {
        // Outside VM_CHOICE this does nothing; equals is called on getFormMode's result, so a null
        // mode would throw NullPointerException.
        if (getController().getFormMode().equals(AbstractBaseController.FormModeEnum.VM_CHOICE))
            getController().confirm();
    }
}
