/* Stand-in for the maker's framework interface ru.dorrara.fx.form.controls.IJInvControl: a form control bound to the entity
   field named by fieldName (set in FXML), with its caption label. */
package ru.dorrara.fx.form.controls;

import javafx.collections.ObservableMap;

public interface IJInvControl {

    String getFieldName();

    void setFieldName(String fieldName);

    JInvLabel getLabel();

    void setLabel(JInvLabel label);

    ObservableMap<Object, Object> getProperties();
}
