package ru.dorrara.fxgem.ui.controller.dialog;

import ru.dorrara.fx.dialog.JInvProgressDialog;

/**
 * Класс GemProgressDialog.
 * @deprecated
 */
@Deprecated
public class GemProgressDialog extends JInvProgressDialog {
}
