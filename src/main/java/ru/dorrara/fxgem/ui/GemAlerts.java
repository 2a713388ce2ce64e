/*
 * Thin static wrappers for a form's dialogs: confirmation and info messages go to the shared
 * Alerts helpers, and errors go to the JInv error service. Each one passes the parent view context
 * through.
 */
package ru.dorrara.fxgem.ui;

import ru.dorrara.fx.app.es.JInvErrorService;
import ru.dorrara.fx.form.Alerts;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.fxgem.dm.exception.GemException;

/**
 * Коллекция методов, предназначеных для показа диалоговых окон (alerts) с различным содержимым.
 */
@Deprecated
public abstract class GemAlerts {
    public static Boolean showConfirmationAlert(ViewContext pParentViewContext, String pMessage) {
        return Alerts.yesNo(pParentViewContext, pMessage);
    }

    public static void showMessageAlert(ViewContext pParentViewContext, String pMessage) {
        Alerts.info(pParentViewContext, pMessage);
    }

    public static void showExceptionAlert(ViewContext pParentViewContext, Throwable pThrowable) {
        // The throwable is wrapped in a GemException before the error service handles it.
        JInvErrorService.handleException(pParentViewContext, new GemException(pThrowable));
    }
}
