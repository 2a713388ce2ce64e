/*
 * Binds customer id and name fields to PCusUGrp rows. Choosing opens the customer form through
 * CusCall with the lookup's current filter; on OK the selected row becomes the entity, and the
 * caller's consumer learns whether any entity is set. A database refresh fills the name from
 * VCusUtil, using the id text parsed as a Long.
 */
package ru.dorrara.fxgem.ads.ui.controller.lov;

import java.util.function.BiConsumer;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fx.form.lov.ILov;
import ru.dorrara.fxcus.cusugrp.PCusUGrp;
import ru.dorrara.fxcus.cusugrp.ViewCusUGrpController;
import ru.dorrara.fxgem.ads.dm.dao.VCusUtil;
import ru.dorrara.fxgem.ads.ui.controller.call.CusCall;
import ru.dorrara.fxgem.dm.entity.GemParameters;
import ru.dorrara.fxgem.ui.controller.GemController;
import ru.dorrara.fxgem.ui.controller.lov.GemEntityLOV;

public class CusLOV<T> extends GemEntityLOV<PCusUGrp, T> {
    private final VCusUtil gVCusUtil;

    public CusLOV(GemController pController, JInvTextField pIDField, JInvTextField pNameField, String pWhere,
                  GemParameters pParameters) {
        super(pController, pIDField, pNameField, pWhere, pParameters, PCusUGrp.class);

        gVCusUtil = new VCusUtil(pController.getTaskContext());
    }

    protected VCusUtil getVCusUtil() {
        return gVCusUtil;
    }

    /**
     * The filter sent to the form comes from getFilter(). If launching the form throws, the error
     * is shown through the controller instead of being thrown, and pConsumer is not called, since
     * only the form callback invokes it.
     */
    public void showChoiceList(ViewContext pViewContext, String pFilterString,
                               BiConsumer<Boolean, ILov<T>> pConsumer) {
        try {
            CusCall.showCusChoiceForm(getController(), getFilter(),
                    (pFormReturnEnum, pController) -> handleCallCusChoiceForm(pFormReturnEnum, pController, pConsumer));
        } catch (Throwable lThrowable) {
            getController().showException(lThrowable);
        }
    }

    @Override
    protected void refreshFromDB() throws Exception {
        super.refreshFromDB();

        // Long.valueOf throws NumberFormatException for null, empty or non-numeric id text such as
        // "12a", and that exception propagates out of refreshFromDB.
        getNameField().setText(getVCusUtil().getCusName(Long.valueOf(getIDField().getText())));
    }

    protected void handleCallCusChoiceForm(AbstractBaseController.FormReturnEnum pFormReturnEnum,
                                           ViewCusUGrpController pController,
                                           BiConsumer<Boolean, ILov<T>> pConsumer) {
        try {
            // On any return other than RET_OK the previous entity is kept, so the consumer's flag
            // is still true if a value had been set before.
            if (pFormReturnEnum == AbstractBaseController.FormReturnEnum.RET_OK) {
                setEntityValue((PCusUGrp) pController.getDataObject());
            }
            pConsumer.accept(getEntityValue() != null, this);
        } catch (Throwable lThrowable) {
            getController().showException(lThrowable);
        }
    }
}
