/* Stand-in for the maker's framework class ru.dorrara.fx.form.JInvTextAreaForm: a window that shows a text (a stored
   message) read-only, in a monospaced font; terminal mode shows it light on dark. */
package ru.dorrara.fx.form;

import javafx.scene.Scene;
import javafx.scene.control.TextArea;
import javafx.stage.Stage;

import ru.dorrara.fx.app.service.exteditor.ExtensionType;

public class JInvTextAreaForm {

    public static void show(ViewContext parent, String text, ExtensionType type, AbstractBaseController.FormModeEnum mode,
                            boolean terminalMode) {
        TextArea area = new TextArea(text != null ? text : "");
        area.setEditable(false);
        area.setStyle("-fx-font-family: monospace;" + (terminalMode
                ? " -fx-control-inner-background: black; -fx-text-fill: lightgreen;" : ""));
        Stage stage = new Stage();
        stage.initOwner(ViewContext.owner(parent));
        stage.setTitle("Просмотр текста (" + type + ")");
        stage.setScene(new Scene(area, 800, 600));
        stage.show();
    }
}
