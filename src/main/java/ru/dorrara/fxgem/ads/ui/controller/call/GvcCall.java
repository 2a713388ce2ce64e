/*
 * Opens the currency form through GemApp with the caller's view and task contexts and null as the
 * third argument.
 */
package ru.dorrara.fxgem.ads.ui.controller.call;

import ru.dorrara.fxgem.facade.GemApp;
import ru.dorrara.fxgem.ui.controller.GemController;

/** Вызов ПС для управления валютой
 *
 */

@Deprecated
public abstract class GvcCall
{
    public static void showGvcForm (GemController<?> ctrl)
    {
        GemApp.showGvcForm(ctrl.getViewContext(), ctrl.getTaskContext(), null);
    }
}
