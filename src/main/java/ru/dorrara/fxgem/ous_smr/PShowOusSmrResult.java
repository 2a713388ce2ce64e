/*
 * Result of the ous_smr form: a return code together with a copy of the parameters of the
 * controller's data object.
 */
package ru.dorrara.fxgem.ous_smr;

import javax.persistence.Column;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.JInvFXFormController;

public class PShowOusSmrResult extends PShowOusSmrBase {

    private final AbstractBaseController.FormReturnEnum formReturn;

    public PShowOusSmrResult(AbstractBaseController.FormReturnEnum ok, JInvFXFormController<PShowOusSmr> ctrl) {
        formReturn = ok;
        // Copies the parameters from the controller's current data object when the result is
        // built.
        initFrom(ctrl.getDataObject());
    }

    @Column(name = "formReturn")
    public AbstractBaseController.FormReturnEnum getFormReturn() {
        return formReturn;
    }

}
