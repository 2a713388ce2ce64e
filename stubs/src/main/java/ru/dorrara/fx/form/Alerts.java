/* Stand-in for the maker's framework class ru.dorrara.fx.form.Alerts: message and question dialogs owned by a form.
   info and error do not block and may be called from any thread; yesNo blocks until answered. */
package ru.dorrara.fx.form;

import java.util.concurrent.FutureTask;

import javafx.application.Platform;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;

public class Alerts {

    public static Boolean yesNo(ViewContext parent, String message) {
        if (!Platform.isFxApplicationThread()) {
            FutureTask<Boolean> task = new FutureTask<>(() -> yesNo(parent, message));
            Platform.runLater(task);
            try {
                return task.get();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        Alert alert = create(Alert.AlertType.CONFIRMATION, parent, "Подтверждение", message);
        alert.getButtonTypes().setAll(ButtonType.YES, ButtonType.NO);
        return alert.showAndWait().map(ButtonType.YES::equals).orElse(null);
    }

    public static void info(ViewContext parent, String message) {
        show(Alert.AlertType.INFORMATION, parent, "Сообщение", message);
    }

    public static void info(JInvFXFormController<?> owner, String message) {
        info(owner.getViewContext(), message);
    }

    public static void error(ViewContext parent, String message) {
        show(Alert.AlertType.ERROR, parent, "Ошибка", message);
    }

    private static void show(Alert.AlertType type, ViewContext parent, String title, String message) {
        if (Platform.isFxApplicationThread()) {
            create(type, parent, title, message).show();
        } else {
            Platform.runLater(() -> create(type, parent, title, message).show());
        }
    }

    private static Alert create(Alert.AlertType type, ViewContext parent, String title, String message) {
        Alert alert = new Alert(type, message);
        alert.initOwner(ViewContext.owner(parent));
        alert.setTitle(title);
        alert.setHeaderText(null);
        return alert;
    }
}
