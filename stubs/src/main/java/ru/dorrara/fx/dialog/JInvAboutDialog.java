/* Stand-in for the maker's framework class ru.dorrara.fx.dialog.JInvAboutDialog: the "About" dialog listing the release
   information (every key and value of the map, sorted by key). */
package ru.dorrara.fx.dialog;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javafx.scene.control.Alert;

import ru.dorrara.fx.form.ViewContext;

public class JInvAboutDialog {
    private final Map<String, String> releaseInfo;
    private final ViewContext parent;

    public JInvAboutDialog(Map<String, String> releaseInfo, ViewContext parent) {
        this.releaseInfo = releaseInfo;
        this.parent = parent;
    }

    public void show() {
        Alert alert = new Alert(Alert.AlertType.INFORMATION);
        alert.initOwner(ViewContext.owner(parent));
        alert.setTitle("О программе");
        alert.setHeaderText(releaseInfo.get("APPLICATION_NAME"));
        alert.setContentText(new TreeMap<>(releaseInfo).entrySet().stream()
                .map(entry -> entry.getKey() + ": " + entry.getValue())
                .collect(Collectors.joining("\n")));
        alert.show();
    }
}
