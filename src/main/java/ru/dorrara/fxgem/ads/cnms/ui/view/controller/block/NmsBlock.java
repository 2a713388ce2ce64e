/*
 * Shows PCName rows in a table ordered by cid_s, with a refresh button on its toolbar. Its init
 * runs no query; SrcBlock fills it by setting p_isrcid and executing this data set when its own
 * current row changes.
 */
package ru.dorrara.fxgem.ads.cnms.ui.view.controller.block;

import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fxgem.ads.cnms.dm.entity.PCName;
import ru.dorrara.fxgem.ads.cnms.ui.view.controller.CNmsViewController;
import ru.dorrara.fxgem.ui.controller.action.GemAction;
import ru.dorrara.fxgem.ui.controller.block.GemTableBlock;

/**
 * <p>Блок по классификаторам;</p>
 */
@Deprecated
public class NmsBlock extends GemTableBlock<CNmsViewController, PCName>
{
  public NmsBlock(CNmsViewController pController, JInvTable pTable)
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
    // Ordering and row class are set before initComponents() runs.
    getDataSet().setOrderBy("cid_s");
    getDataSet().setRowClass(PCName.class);
    initComponents();

    getToolBar().getItems().addAll(
        getActionHandler().createActionButton(GemAction.ACTION_REFRESH, true)
    );
  }

}
