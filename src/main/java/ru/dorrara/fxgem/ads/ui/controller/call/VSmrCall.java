/*
 * Opens the ViewVSmrController form as a modal choice dialog in the caller's task and view
 * context, and hands its outcome to the supplied callback.
 */
package ru.dorrara.fxgem.ads.ui.controller.call;

import java.util.function.BiConsumer;

import ru.dorrara.bicomp.change_idsmr.PVSmr;
import ru.dorrara.bicomp.change_idsmr.ViewVSmrController;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxgem.dm.exception.GemEngineException;
import ru.dorrara.fxgem.ui.controller.GemController;

@Deprecated
public abstract class VSmrCall {
    public static void showVSmrForm(GemController<?> ctrl, BiConsumer<AbstractBaseController.FormReturnEnum, JInvFXFormController<PVSmr>> consumer) throws GemEngineException {
        // Nothing is returned here; the selection reaches the caller only through consumer, which
        // receives the form's return code and its controller.
        new FXFormLauncher(ctrl.getTaskContext(), ctrl.getViewContext(), ViewVSmrController.class)
                .dialogMode(AbstractBaseController.FormModeEnum.VM_CHOICE)
                .modal(true)
                .callback(consumer)
                .show();
    }
}
