/*
 * Snapshot of the upload settings edited in a form together with how the form was closed.
 */
package ru.dorrara.fxgem.upload;

import javax.persistence.Column;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.JInvFXFormController;

public class PShowUploadResult extends PShowUploadBase {
    private final AbstractBaseController.FormReturnEnum formReturn;

    public PShowUploadResult(AbstractBaseController.FormReturnEnum ok, JInvFXFormController<PShowUpload> ctrl) {
        this.formReturn = ok;
        // The values are copied once here, so later edits to the form's data object do not reach
        // this result.
        initFrom(ctrl.getDataObject());
    }

    @Column(name = "formReturn")
    public AbstractBaseController.FormReturnEnum getFormReturn() {
        return formReturn;
    }
}
