/*
 * Redirects dispatch from the controller to a GemBlock: getObject returns the block, so action
 * method names resolve on the block's class, while errors still go to the controller's
 * showException.
 */
package ru.dorrara.fxgem.ui.controller.action;

import ru.dorrara.fxgem.ui.controller.GemController;
import ru.dorrara.fxgem.ui.controller.block.GemBlock;

public class GemBlockActionHandler extends GemActionHandler {
  private final GemBlock gBlock;

  public GemBlockActionHandler(GemController pController, GemBlock pBlock) {
    super(pController);
    gBlock = pBlock;

  }

  public GemBlock getBlock() {
    return gBlock;
  }

  @Override
  protected Object getObject() {
    return getBlock();
  }
}
