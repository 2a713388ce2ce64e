/* Stand-in for the maker's framework class ru.dorrara.fx.form.controls.JInvLabel: the caption of a form field. */
package ru.dorrara.fx.form.controls;

import javafx.scene.control.Label;

public class JInvLabel extends Label {
}
