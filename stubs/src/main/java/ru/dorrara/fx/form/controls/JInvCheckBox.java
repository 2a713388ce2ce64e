/* Stand-in for the maker's framework class ru.dorrara.fx.form.controls.JInvCheckBox: a check box bound to an entity field. */
package ru.dorrara.fx.form.controls;

import javafx.scene.control.CheckBox;

public class JInvCheckBox extends CheckBox implements IJInvControl {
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
