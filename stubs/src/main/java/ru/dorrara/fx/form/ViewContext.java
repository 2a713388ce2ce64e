/* Stand-in for the maker's framework class ru.dorrara.fx.form.ViewContext: the window of a form (or the primary Stage),
   used as the owner of the forms and dialogs opened from it. */
package ru.dorrara.fx.form;

import javafx.stage.Stage;
import javafx.stage.Window;

public class ViewContext {
    private final Window window;

    public ViewContext(Window window) {
        this.window = window;
    }

    public void setResizable(boolean resizable) {
        if (window instanceof Stage) {
            ((Stage) window).setResizable(resizable);
        }
    }

    /** The window to own a new window or dialog: the context's window if it is showing, else none. */
    public static Window owner(ViewContext context) {
        return context != null && context.window != null && context.window.isShowing() ? context.window : null;
    }
}
