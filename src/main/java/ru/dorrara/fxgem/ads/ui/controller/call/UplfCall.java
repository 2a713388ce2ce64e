/*
 * Opens UplfViewController through GemCall.showForm in view mode, passing the parameter map from
 * UplfViewParameters and the caller's callback.
 */
package ru.dorrara.fxgem.ads.ui.controller.call;

import java.util.function.BiConsumer;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxgem.ads.uplf.dm.view.entity.UplfViewParameters;
import ru.dorrara.fxgem.ads.uplf.ui.view.controller.UplfViewController;
import ru.dorrara.fxgem.dm.exception.GemEngineException;
import ru.dorrara.fxgem.ui.GemCall;
import ru.dorrara.fxgem.ui.controller.GemController;

@Deprecated
public abstract class UplfCall
{
    /**
     * A null parameters object throws NullPointerException at getParametersMap.
     */
    public static void showUplfForm (GemController<?> ctrl, UplfViewParameters parameters, BiConsumer<AbstractBaseController.FormReturnEnum, JInvFXFormController> consumer) throws GemEngineException
    {
        // The form mode is fixed at VM_SHOW here; callers cannot pick it.
        GemCall.showForm(ctrl.getTaskContext(),
                ctrl.getViewContext(),
                UplfViewController.class,
                AbstractBaseController.FormModeEnum.VM_SHOW,
                true, true,
                null, parameters.getParametersMap(), consumer);
    }
}
