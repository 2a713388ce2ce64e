package ru.dorrara.fxgem.ads.ui.controller.call;

import java.util.function.BiConsumer;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxgem.action.ActionShowOusSmr;
import ru.dorrara.fxgem.dm.exception.GemEngineException;
import ru.dorrara.fxgem.ui.controller.GemController;

/** Вызов ПС просмотра и редактирования справочника соотведствия стандартных типовых операций
 */

@Deprecated
public abstract class OusSmrCall
{
    /**
     * @param ctrl
     * @param object
     * @param accessID
     * @param consumer
     * @throws GemEngineException
     */
    public static void showOusSmrForm (GemController<?> ctrl, String object, Long accessID, BiConsumer<AbstractBaseController.FormReturnEnum, JInvFXFormController> consumer) throws GemEngineException
    {
        ActionShowOusSmr actionShowOusSmr = new ActionShowOusSmr();

        actionShowOusSmr.setActionContext(ctrl.getViewContext(), ctrl.getTaskContext());
        // The consumer gets the calling controller, not the opened form.
        actionShowOusSmr.setActionPostCallback(actResult -> consumer.accept(actResult.getFormReturn(), ctrl));

        // кавычки внутри значения удваиваются для строкового литерала SQL
        String lObject = object != null ? object.replace("'", "''") : null;

        actionShowOusSmr.getActionObject().setActionId(accessID.intValue());
        actionShowOusSmr.getActionObject().setWhere(lObject != null ? "cobject = '" + lObject + "'" : null);

        // accessID must be non-null, as intValue() is called on it above.
        actionShowOusSmr.handle();
    }

}
