/* Stand-in for the maker's framework class ru.dorrara.fx.form.controls.JInvToolBar: a form's tool bar. */
package ru.dorrara.fx.form.controls;

import javafx.scene.control.ToolBar;

public class JInvToolBar extends ToolBar {
}
