/* Stand-in for the maker's framework class ru.dorrara.fx.form.controls.JInvTextField: a text field bound to an entity field. */
package ru.dorrara.fx.form.controls;

import javafx.scene.control.TextField;

public class JInvTextField extends TextField implements IJInvControl {
    private String fieldName;

    /** Whether a typed value is checked against the field's value list: this stand-in makes no such check. */
    public void setValidateFromLOV(boolean validateFromLOV) {
    }

    @Override
    public String getFieldName() {
        return fieldName;
    }

    @Override
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
}
