/* Stand-in for the maker's framework class ru.dorrara.fx.app.BaseApp: the JavaFX application of a program; start keeps the
   primary Stage as the parent context of the main window and opens that window. */
package ru.dorrara.fx.app;

import javafx.application.Application;
import javafx.stage.Stage;

import ru.dorrara.fx.form.ViewContext;

public abstract class BaseApp extends Application {
    private ViewContext primaryViewContext;

    public abstract String getAppID();

    public abstract void showMainWindow();

    public ViewContext getPrimaryViewContext() {
        return primaryViewContext;
    }

    @Override
    public void start(Stage primaryStage) {
        primaryStage.setTitle(getAppID());
        primaryViewContext = new ViewContext(primaryStage);
        showMainWindow();
    }
}
