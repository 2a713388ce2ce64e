/* Stand-in for the maker's framework class ru.dorrara.fx.dialog.JInvProgressDialog: a dialog with a running progress
   indicator. */
package ru.dorrara.fx.dialog;

import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.scene.control.ProgressIndicator;

public class JInvProgressDialog extends Dialog<Void> {

    public JInvProgressDialog() {
        setTitle("Выполнение");
        getDialogPane().setContent(new ProgressIndicator());
        getDialogPane().getButtonTypes().add(ButtonType.CANCEL);
    }
}
