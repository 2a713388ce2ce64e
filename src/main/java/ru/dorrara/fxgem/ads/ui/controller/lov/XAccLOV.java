/*
 * Account lookup over PAccUGrp rows with no name field; a chosen account instead fills a currency
 * field and an SMR id field. Choosing opens the account group form through XAccCall with the
 * current filter, and on OK the selected row becomes the entity. The entity refresh hooks copy
 * CACCCUR and IDSMR into the two fields, and the null-entity hook empties them.
 */
package ru.dorrara.fxgem.ads.ui.controller.lov;

import java.util.function.BiConsumer;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fx.form.lov.ILov;
import ru.dorrara.fxacc.accugrp.PAccUGrp;
import ru.dorrara.fxacc.accugrp.ViewAccUGrpController;
import ru.dorrara.fxgem.ads.ui.controller.call.XAccCall;
import ru.dorrara.fxgem.dm.entity.GemParameters;
import ru.dorrara.fxgem.ui.GemControls;
import ru.dorrara.fxgem.ui.controller.GemController;
import ru.dorrara.fxgem.ui.controller.lov.GemEntityLOV;

public class XAccLOV<T> extends GemEntityLOV<PAccUGrp, T> {
    private final JInvTextField gCurField;
    private final JInvTextField gSmrIDField;

    public XAccLOV(GemController pController, JInvTextField pIDField, JInvTextField pCurField, JInvTextField pSmrIDField,
                   String pWhere, GemParameters pParameters) {
        // Null is passed for the name field, so the base class gets no name control from this
        // lookup.
        super(pController, pIDField, null, pWhere, pParameters, PAccUGrp.class);

        // A missing field is replaced by a new JInvTextField that this class never places
        // anywhere, so the refresh hooks can write to both fields without null checks.
        gCurField = pCurField != null ? pCurField : new JInvTextField();
        gSmrIDField = pSmrIDField != null ? pSmrIDField : new JInvTextField();

        GemControls.setControlName(gCurField);
        GemControls.setControlName(gSmrIDField);

        // The choice list is sorted by caccacc, then cacccur, then idsmr.
        setChoiceOrderBy("caccacc, cacccur, idsmr");
    }

    public void showChoiceList(ViewContext pViewContext, String pFilterString,
                               BiConsumer<Boolean, ILov<T>> pConsumer) {
        try {
            XAccCall.showXAccChoiceForm(getController(), getFilter(),
                    (pFormReturnEnum, pController) -> handleCallXAccChoiceForm(pFormReturnEnum, pController, pConsumer));
        } catch (Throwable lThrowable) {
            getController().showException(lThrowable);
        }
    }

    @Override
    protected void refreshFromEntity() throws Exception {
        super.refreshFromEntity();

        // These copies run after the base entity refresh and overwrite both side fields from the
        // current entity.
        gCurField.setText(getEntityValue().getCACCCUR());
        gSmrIDField.setText(getEntityValue().getIDSMR());
    }

    @Override
    protected void refreshFromEntityNull() throws Exception {
        super.refreshFromEntityNull();

        // Both side fields are cleared, so neither keeps a value from a previously chosen account.
        gCurField.setText(null);
        gSmrIDField.setText(null);
    }

    protected void handleCallXAccChoiceForm(AbstractBaseController.FormReturnEnum pFormReturnEnum,
                                           JInvFXFormController pController,
                                           BiConsumer<Boolean, ILov<T>> pConsumer) {
        try {
            // On any return other than RET_OK the previous entity stays, and the consumer's flag
            // reflects that earlier value.
            if (pFormReturnEnum == AbstractBaseController.FormReturnEnum.RET_OK) {
                // The form controller arrives untyped, so it is cast to the account group controller
                // to reach its selected row.
                setEntityValue((PAccUGrp) ((ViewAccUGrpController) pController).getDataObject());
            }
            pConsumer.accept(getEntityValue() != null, this);
        } catch (Throwable lThrowable) {
            getController().showException(lThrowable);
        }
    }
}
