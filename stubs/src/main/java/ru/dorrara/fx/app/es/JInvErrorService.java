/* Stand-in for the maker's framework class ru.dorrara.fx.app.es.JInvErrorService: shows an error dialog for a throwable,
   with the IExceptionInfo texts when the throwable gives them; callable from any thread, owner may be null. */
package ru.dorrara.fx.app.es;

import java.io.PrintWriter;
import java.io.StringWriter;

import javafx.application.Platform;
import javafx.scene.control.Alert;
import javafx.scene.control.TextArea;

import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.utils.IExceptionInfo;

public class JInvErrorService {

    public static void handleException(ViewContext parent, Throwable throwable) {
        if (!Platform.isFxApplicationThread()) {
            Platform.runLater(() -> handleException(parent, throwable));
            return;
        }
        String header;
        String content;
        String details;
        if (throwable instanceof IExceptionInfo) {
            IExceptionInfo info = (IExceptionInfo) throwable;
            header = info.getHeaderText();
            content = info.getContentText();
            details = info.getDetailedMessage();
        } else {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            header = "Ошибка";
            content = throwable.getMessage();
            details = trace.toString();
        }
        Alert alert = new Alert(Alert.AlertType.ERROR);
        alert.initOwner(ViewContext.owner(parent));
        alert.setTitle("Ошибка");
        alert.setHeaderText(header);
        alert.setContentText(content != null ? content : throwable.toString());
        TextArea detailsArea = new TextArea(details);
        detailsArea.setEditable(false);
        alert.getDialogPane().setExpandableContent(detailsArea);
        alert.show();
    }
}
