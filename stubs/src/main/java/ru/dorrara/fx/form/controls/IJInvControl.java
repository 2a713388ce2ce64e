/* Stand-in for the maker's framework interface ru.dorrara.fx.form.controls.IJInvControl: a form control bound to the entity
   field named by fieldName (set in FXML; FXMLLoader takes no default method as a bean setter, so each control declares its
   own), with its caption label. */
package ru.dorrara.fx.form.controls;

import javafx.collections.ObservableMap;
import javafx.scene.Node;

public interface IJInvControl {

    String getFieldName();

    void setFieldName(String fieldName);

    default void setLabel(JInvLabel label) {
        label.setLabelFor((Node) this);
    }

    ObservableMap<Object, Object> getProperties();
}
