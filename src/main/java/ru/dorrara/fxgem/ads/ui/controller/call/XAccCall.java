/*
 * Opens the account group view as a modal choice dialog, passes it a filter condition, and
 * delivers the return code and untyped form controller to a callback.
 */
package ru.dorrara.fxgem.ads.ui.controller.call;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxacc.accugrp.ViewAccUGrpController;
import ru.dorrara.fxgem.dm.db.GemData;
import ru.dorrara.fxgem.dm.exception.GemEngineException;
import ru.dorrara.fxgem.ui.controller.GemController;

public abstract class XAccCall {
     public static void showXAccChoiceForm(GemController<?> ctrl, String where, BiConsumer<AbstractBaseController.FormReturnEnum, JInvFXFormController<Object>> consumer) throws GemEngineException {
        // LinkedHashMap keeps the insertion order of the parameters. The where text is run through
        // GemData.formatSQLString with QA_DEFAULT before it is stored under PWHERE.
        Map<String, Object> lParameters = new LinkedHashMap<>();
        lParameters.put("PWHERE", GemData.formatSQLString(where, GemData.QA_DEFAULT));

        // This launch passes false to disableSavedDimensions, which VSmrCall does not set. The
        // consumer gets a JInvFXFormController<Object>, so callers such as XAccLOV cast it to
        // reach the chosen row.
        new FXFormLauncher(ctrl.getTaskContext(), ctrl.getViewContext(), ViewAccUGrpController.class)
                .dialogMode(AbstractBaseController.FormModeEnum.VM_CHOICE)
                .initProperties(lParameters)
                .modal(true)
                .disableSavedDimensions(false)
                .callback(consumer)
                .show();
     }
}
