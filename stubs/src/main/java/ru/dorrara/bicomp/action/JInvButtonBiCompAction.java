/* Stand-in for the maker's framework class ru.dorrara.bicomp.action.JInvButtonBiCompAction: a toolbar button that runs
   an action. It shows the action's tooltip (no icon font); on click it gives the action the task and window context
   of the form that hosts the button (the controller FXFormLauncher keeps as the Stage's user data), then runs it. */
package ru.dorrara.bicomp.action;

import javafx.scene.control.Button;
import javafx.scene.control.Tooltip;

import ru.dorrara.fx.form.JInvFXFormController;

public class JInvButtonBiCompAction extends Button {

    public JInvButtonBiCompAction(ActionBiComp<?, ?> action) {
        super(action.getTooltip());
        setTooltip(new Tooltip(action.getTooltip()));
        setOnAction(event -> {
            Object form = getScene() != null && getScene().getWindow() != null ? getScene().getWindow().getUserData() : null;
            if (form instanceof JInvFXFormController) {
                JInvFXFormController<?> controller = (JInvFXFormController<?>) form;
                action.setActionContext(controller.getViewContext(), controller.getTaskContext());
            }
            action.handle();
        });
    }
}
