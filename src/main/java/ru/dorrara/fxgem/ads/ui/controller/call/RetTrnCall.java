package ru.dorrara.fxgem.ads.ui.controller.call;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxgem.ads.ret.trn.ui.view.controller.RetTrnViewController;
import ru.dorrara.fxgem.dm.exception.GemEngineException;
import ru.dorrara.fxgem.ui.GemCall;
import ru.dorrara.fxgem.ui.controller.GemController;

/** Вызов ЭФ справочника ретроспективных переводов
 */

public abstract class RetTrnCall
{
    /** ЭФ справочника ретроспективных переводов
     * <br> formMode - режим работы формы
     * <br> where - предикат выборки записей из DS
     * <br> executeQuery - выполнить запрос при открытии формы.
     *
     * @param ctrl
     * @param formMode
     * @param where
     * @param executeQuery
     * @param consumer
     * @throws GemEngineException
     */
    public static void showRetTrnForm(GemController<?> ctrl, AbstractBaseController.FormModeEnum formMode, String where, Boolean executeQuery, BiConsumer<AbstractBaseController.FormReturnEnum, JInvFXFormController> consumer) throws GemEngineException
    {
        // Keys must match those the view controller reads.
        Map<String, Object> lParameters = new LinkedHashMap<>();
        lParameters.put("PARAMETER_WHERE", where);
        lParameters.put("PARAMETER_QUERY_EXECUTE", executeQuery);

        GemCall.showForm(ctrl.getTaskContext(),
                ctrl.getViewContext(),
                RetTrnViewController.class,
                formMode,
                true, true,
                null, lParameters, consumer);
    }
}
