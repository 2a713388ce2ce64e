/* Stand-in for the maker's framework class ru.dorrara.fx.form.controls.JInvCalendarTime: a date-and-time field bound to an
   entity field; here a date picker, as the project only sets its editability, id and an empty value. */
package ru.dorrara.fx.form.controls;

import javafx.scene.control.DatePicker;

public class JInvCalendarTime extends DatePicker implements IJInvControl {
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
