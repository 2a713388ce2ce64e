/* Stand-in for the maker's framework class ru.dorrara.fx.form.controls.JInvTextField: a text field bound to an entity field. */
package ru.dorrara.fx.form.controls;

import javafx.scene.control.TextField;

public class JInvTextField extends TextField implements IJInvControl {
    private String fieldName;
    private JInvLabel label;
    private boolean validateFromLOV;

    /** Whether a typed value is checked against the value list attached to the field. */
    public boolean isValidateFromLOV() {
        return validateFromLOV;
    }

    public void setValidateFromLOV(boolean validateFromLOV) {
        this.validateFromLOV = validateFromLOV;
    }

    @Override
    public String getFieldName() {
        return fieldName;
    }

    @Override
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public JInvLabel getLabel() {
        return label;
    }

    @Override
    public void setLabel(JInvLabel label) {
        this.label = label;
        label.setLabelFor(this);
    }
}
