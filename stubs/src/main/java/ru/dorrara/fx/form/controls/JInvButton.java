/* Stand-in for the maker's framework class ru.dorrara.fx.form.controls.JInvButton: a form button (e.g. OK / Cancel). */
package ru.dorrara.fx.form.controls;

import javafx.scene.control.Button;

public class JInvButton extends Button {
}
