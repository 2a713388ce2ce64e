/* Stand-in for the maker's framework class ru.dorrara.fx.form.controls.JInvCalendar: a date field bound to an entity field. */
package ru.dorrara.fx.form.controls;

import javafx.scene.control.DatePicker;

public class JInvCalendar extends DatePicker implements IJInvControl {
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
