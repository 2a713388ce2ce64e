/*
 * Opens the OKSM form through GemApp with the caller's contexts and null as the third argument.
 */
package ru.dorrara.fxgem.ads.ui.controller.call;

import ru.dorrara.fxgem.facade.GemApp;
import ru.dorrara.fxgem.ui.controller.GemController;

/** Вызов ПС для OKSM
 */

public abstract class OksmCall
{
    public static void showOksmForm (GemController<?> ctrl)
    {
        GemApp.showOksmForm(ctrl.getViewContext(), ctrl.getTaskContext(), null);
    }
}
