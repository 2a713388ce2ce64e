/*
 * Turns GemAction values into behaviour. Buttons built here call handleAction on click, which
 * looks up the action's method name on the object returned by getObject (the controller by
 * default) and invokes it with either no argument or a GemParameters. The service flag wraps the
 * call in a JInvParallelAction instead of calling it directly. The LOV path first shows a choice
 * list, then passes the picked result and LOV in the parameters.
 */
package ru.dorrara.fxgem.ui.controller.action;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBase;
import javafx.scene.text.TextAlignment;

import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fx.form.action.JInvParallelAction;
import ru.dorrara.fx.form.lov.AbstractLovBase;
import ru.dorrara.fxgem.dm.entity.GemParameters;
import ru.dorrara.fxgem.ui.controller.GemController;

public class GemActionHandler {
  private final GemController gController;

  public GemActionHandler(GemController pController) {
    gController = pController;
  }

  public GemController getController() {
    return gController;
  }

  /**
   * Target of reflective dispatch; subclasses override it to send actions to another object.
   */
  protected Object getObject() {
    return getController();
  }

  public void handleAction(GemAction pAction, GemParameters pParameters) {
    try {
      // The parameters decide which signature is searched for: non-null looks for void
      // m(GemParameters), null looks for void m(). A method with the other signature is not found,
      // and the action is ignored.
      if (pParameters != null) {
        MethodType lMethodType = MethodType.methodType(void.class, GemParameters.class);
        // The lookup has this class's access rights, so a handler it cannot reach, such as a
        // private one, fails with IllegalAccessException and goes to showException.
        MethodHandle lMethodHandle = MethodHandles.lookup().findVirtual(getObject().getClass(), pAction.getMethod(), lMethodType);
        lMethodHandle.invoke(getObject(), pParameters);
      } else {
        MethodType lMethodType = MethodType.methodType(void.class);
        MethodHandle lMethodHandle = MethodHandles.lookup().findVirtual(getObject().getClass(), pAction.getMethod(), lMethodType);
        lMethodHandle.invoke(getObject());
      }
    } catch (NoSuchMethodException e) {
      // actions without a handler method are silently ignored
    } catch (Throwable lThrowable) {
      // Any other failure, including an exception thrown inside the handler, is shown through the
      // controller instead of propagating to the caller.
      getController().showException(lThrowable);
    }
  }

  public void handleAction(GemAction pAction, GemParameters pParameters, Boolean pIsService) {
    // pIsService is unboxed here, so a null value throws NullPointerException.
    if (pIsService) {
      new JInvParallelAction(lEvent -> handleAction(pAction, pParameters), this.getController()).handle();
    } else {
      this.handleAction(pAction, pParameters);
    }
  }

  public void handleLOVAction(AbstractLovBase pLOV, GemAction pAction, GemParameters pParameters, Boolean pIsService) {
    pLOV.showChoiceList(this.getController().getViewContext(), null, (pResult, pChosenLov) -> {
      // Parameters supplied by the caller receive the two entries themselves; only a null argument
      // gets a fresh object.
      GemParameters lParameters = pParameters != null ? pParameters : new GemParameters();
      lParameters.setParameter("PARAMETER_RESULT", pResult);
      lParameters.setParameter("PARAMETER_LOV", pChosenLov);
      this.handleAction(pAction, lParameters, pIsService);
    });
  }

  public Button createActionButton(GemAction action, String label, String tooltip, EventHandler<ActionEvent> eventHandler) {
    // The tooltip falls back to the action's text. The cast below requires createButton to return
    // a Button.
    ButtonBase button = ActionFactory.createButton(action.getNewIcon(), null, eventHandler, tooltip != null ? tooltip : action.getText());
    button.setText(label);
    return (Button) button;
  }

  public Button createActionButton(GemAction pAction, EventHandler<ActionEvent> pEventHandler) {
    return createActionButton(pAction, null, null, pEventHandler);
  }

  public Button createActionButton(GemAction pAction, String pLabel, String pTooltip, Boolean pIsService) {
    // Clicks dispatch with null parameters, so the target method must take no arguments.
    return createActionButton(pAction, pLabel, pTooltip, lEvent -> this.handleAction(pAction, null, pIsService));
  }

  public Button createActionButton(GemAction pAction, Boolean pIsService) {
    return createActionButton(pAction, null, null, pIsService);
  }

  public Button createMetroButton(GemAction pAction, String pLabel) {
    Button lResult = new Button(pLabel != null ? pLabel : pAction.getText());
    lResult.setWrapText(true);
    lResult.setTextAlignment(TextAlignment.CENTER);
    // An unbounded maximum size lets the button grow to fill whatever cell its layout gives it.
    lResult.setMaxWidth(Double.MAX_VALUE);
    lResult.setMaxHeight(Double.MAX_VALUE);
    // Metro buttons always dispatch directly, never through the service path.
    lResult.setOnAction(lEvent -> this.handleAction(pAction, null, false));
    return lResult;
  }

  public Button createMetroButton(GemAction pAction) {
    return createMetroButton(pAction, null);
  }
}
