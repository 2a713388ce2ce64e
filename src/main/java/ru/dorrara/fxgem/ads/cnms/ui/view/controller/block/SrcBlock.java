/*
 * Shows PCNmsSrc rows filtered by the user's PARAMETER_WHERE text and sorted by cname, and drives
 * NmsBlock as its detail table: each change of current row passes that row's CID as p_isrcid and
 * re-runs the NmsBlock query.
 */
package ru.dorrara.fxgem.ads.cnms.ui.view.controller.block;

import ru.dorrara.bicomp.util.WhenNewRecordInstance;
import ru.dorrara.dataset.DataSetException;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fxgem.ads.cnms.dm.entity.PCNmsSrc;
import ru.dorrara.fxgem.ads.cnms.ui.view.controller.CNmsViewController;
import ru.dorrara.fxgem.ui.controller.action.GemAction;
import ru.dorrara.fxgem.ui.controller.block.GemTableBlock;

/**
 * <p>Блок по классификаторам;</p>
 */
@Deprecated
public class SrcBlock extends GemTableBlock<CNmsViewController, PCNmsSrc>
{
  public SrcBlock(CNmsViewController pController, JInvTable pTable)
  {
    super(pController, pTable);
  }

  /**
   * Инициализация
   *
   * @throws Exception исключение
   */
  @Override
  public void init() throws Exception
  {
    super.init();
    getDataSet().setWherePredicat(getController().getWhere());
    getDataSet().setOrderBy("cname");
    getDataSet().setRowClass(PCNmsSrc.class);

    // The listener reaches NmsBlock through the controller, so NmsBlock must be created before
    // this block, as CNmsViewController.initComponents does.
    WhenNewRecordInstance.create(getDataSet(), (pEntityNull, pEntity) ->
    {
      try
      {
        if (!pEntityNull)
        {
          getController().getNmsBlock().getDataSet().setParameter("p_isrcid", pEntity.getCID());
          getController().getNmsBlock().getDataSet().executeQuery();
        }
      }
      catch (DataSetException lException)
      {
        // Query failures go to the controller's handler instead of leaving the listener.
        getController().handleException(lException);
      }
    });

    initComponents();

    getToolBar().getItems().addAll(
        getActionHandler().createActionButton(GemAction.ACTION_REFRESH, true)
    );
    // Loads rows at once, unlike NmsBlock.
    refresh();
  }

}
