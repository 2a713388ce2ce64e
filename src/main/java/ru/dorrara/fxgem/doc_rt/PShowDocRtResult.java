/*
 * Wraps a form's return code together with a copy of the parameters the form was opened with.
 */
package ru.dorrara.fxgem.doc_rt;

import javax.persistence.Column;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.JInvFXFormController;

public class PShowDocRtResult extends PShowDocRtBase{

    private final AbstractBaseController.FormReturnEnum formReturn;

    public PShowDocRtResult(AbstractBaseController.FormReturnEnum formReturn, JInvFXFormController<PShowDocRt> initialForm) {
        this.formReturn = formReturn;
        // Copies the raw parameter fields, so the getters here return the same defaults the
        // original form saw.
        initFrom(initialForm.getDataObject());
    }

    @Column(name = "formReturn")
    public AbstractBaseController.FormReturnEnum getFormReturn() {
        return formReturn;
    }
}
