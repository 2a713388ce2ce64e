package ru.dorrara.fxgem.ads.ui.controller.call;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxgem.ads.trr.ctti.ui.view.controller.CttiViewController;
import ru.dorrara.fxgem.dm.exception.GemEngineException;
import ru.dorrara.fxgem.ui.GemCall;
import ru.dorrara.fxgem.ui.controller.GemController;

/** Вызов ЭФ справочника ЦТТИ
 */

public abstract class CttiCall
{
    /** ЭФ справочника ЦТТИ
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
    public static void showCttiForm(GemController<?> ctrl, AbstractBaseController.FormModeEnum formMode, String where, Boolean executeQuery, BiConsumer<AbstractBaseController.FormReturnEnum, JInvFXFormController> consumer) throws GemEngineException
    {
        // Keys must match those read by CttiViewController.getWhere and isExecuteQuery.
        Map<String, Object> lParameters = new LinkedHashMap<>();
        // A null where falls back to "1 = 1" in the controller.
        lParameters.put("PARAMETER_WHERE", where);
        // A null value leaves the form unqueried only if getParameter treats it like its false
        // default.
        lParameters.put("PARAMETER_QUERY_EXECUTE", executeQuery);

        GemCall.showForm(ctrl.getTaskContext(),
                ctrl.getViewContext(),
                CttiViewController.class,
                formMode,
                true, true,
                null, lParameters, consumer);
    }
}
