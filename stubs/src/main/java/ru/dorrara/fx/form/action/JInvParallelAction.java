/* Stand-in for the maker's framework class ru.dorrara.fx.form.action.JInvParallelAction: runs an action handler on a
   background thread; an error it throws goes to the owner form's handleException. */
package ru.dorrara.fx.form.action;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;

import ru.dorrara.fx.form.JInvFXFormController;

public class JInvParallelAction {
    private final EventHandler<ActionEvent> action;
    private final JInvFXFormController<?> owner;

    public JInvParallelAction(EventHandler<ActionEvent> action, JInvFXFormController<?> owner) {
        this.action = action;
        this.owner = owner;
    }

    public void handle() {
        Thread thread = new Thread(() -> {
            try {
                action.handle(null);
            } catch (Throwable t) {
                owner.handleException(t);
            }
        }, "JInvParallelAction");
        thread.setDaemon(true);
        thread.start();
    }
}
