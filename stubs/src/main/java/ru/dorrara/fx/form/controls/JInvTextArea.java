/* Stand-in for the maker's framework class ru.dorrara.fx.form.controls.JInvTextArea: a text area bound to an entity field. */
package ru.dorrara.fx.form.controls;

import javafx.scene.control.TextArea;

public class JInvTextArea extends TextArea implements IJInvControl {
    private String fieldName;

    @Override
    public String getFieldName() {
        return fieldName;
    }

    @Override
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
}
