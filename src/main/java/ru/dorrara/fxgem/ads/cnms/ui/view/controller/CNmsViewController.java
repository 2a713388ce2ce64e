package ru.dorrara.fxgem.ads.cnms.ui.view.controller;

import javafx.fxml.FXML;

import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fxgem.ads.cnms.ui.view.controller.block.NmsBlock;
import ru.dorrara.fxgem.ads.cnms.ui.view.controller.block.SrcBlock;
import ru.dorrara.fxgem.ui.controller.GemController;

/**
 * <p>Контроллер представления по классификаторам;</p>
 */
@Deprecated
public class CNmsViewController extends GemController
{
  /**gNmsToolBar*/
  @FXML
  private JInvToolBar gNmsToolBar;
  /**gNmsTable*/
  @FXML
  private JInvTable   gNmsTable;
  /**gSrcToolBar*/
  @FXML
  private JInvToolBar gSrcToolBar;
  /**gSrcTable*/
  @FXML
  private JInvTable   gSrcTable;
  /**gNmsBlock*/
  private NmsBlock    gNmsBlock;
  /**gSrcBlock*/
  private SrcBlock    gSrcBlock;

  /**
   * Getter для gNmsBlock
   *
   * @return возвращает ссылку на gNmsBlock
   */
  public NmsBlock getNmsBlock()
  {
    return gNmsBlock;
  }

  /**
   * Getter для gSrcBlock
   *
   * @return возвращает ссылку на gSrcBlock
   */
  public SrcBlock getSrcBlock()
  {
    return gSrcBlock;
  }

  /**
   * Getter для PARAMETER_WHERE
   *
   * @return возвращаем фильтр, введеный пользователем
   */
  public String getWhere()
  {
    // Returns null when the parameter was not passed; the cast fails if a non-string value was
    // stored.
    return (String)getParameter("PARAMETER_WHERE");
  }

  /**
   * Инициализация обработчиков визуальных компонентов аналитического представления
   *
   * @throws Exception исключение
   */
  @Override
  public void initComponents() throws Exception
  {
    // The base initialisation must run first so the FXML fields are injected before the blocks use
    // them.
    super.initComponents();
    // The name block is built before the source block because the source block's new-record
    // handler reaches it through getNmsBlock.
    gNmsBlock = new NmsBlock(this, gNmsTable);
    gNmsBlock.setToolBar(gNmsToolBar);
    gNmsBlock.init();

    // The source block's init ends with a refresh, which can fire the handler immediately.
    gSrcBlock = new SrcBlock(this, gSrcTable);
    gSrcBlock.setToolBar(gSrcToolBar);
    gSrcBlock.init();
  }
}
