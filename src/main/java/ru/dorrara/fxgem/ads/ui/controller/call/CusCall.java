/*
 * Opens three customer forms through the FXFormLauncher builder: a list in VM_SHOW, a modal choice
 * form in VM_CHOICE, and a modal insert form in VM_INS. Each call hands the caller's task and view
 * contexts to the launcher. The consumer receives the form's return value and its controller. The
 * list and choice forms get the where predicate under different keys, "p_where" and "PWHERE"; the
 * insert form takes its record as the data object instead.
 */
package ru.dorrara.fxgem.ads.ui.controller.call;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxcus.cusugrp.ViewCusUGrpController;
import ru.dorrara.fxcuslist.PVXCusFX;
import ru.dorrara.fxcuslist.ViewVXCusFXController;
import ru.dorrara.fxcuslist.edit.EditCusEController;
import ru.dorrara.fxgem.dm.exception.GemEngineException;
import ru.dorrara.fxgem.ui.controller.GemController;

/** Вызов ЭФ справочника клиентов
 *
 */

public abstract class CusCall
{
    /**
     * @param ctrl
     * @param where
     * @param consumer
     * @throws GemEngineException
     */
    public static void showCusForm (GemController<?> ctrl, String where, BiConsumer<AbstractBaseController.FormReturnEnum, JInvFXFormController<Object>> consumer) throws GemEngineException
    {
        Map<String, Object> lParameters = new LinkedHashMap<String, Object>();
        // This key differs from "PWHERE" in showCusChoiceForm; each form keeps its own key, so the
        // two cannot be swapped.
        lParameters.put("p_where", where);

        // Unlike the other two calls, modal and saved-dimension settings are not set here, so the
        // launcher's defaults apply.
        new FXFormLauncher(ctrl.getTaskContext(), ctrl.getViewContext(), ViewVXCusFXController.class)
            .dialogMode(AbstractBaseController.FormModeEnum.VM_SHOW)
            .initProperties(lParameters)
            .callback(consumer)
            .show();
    }

    /** Вызов формы списка клиентов
     *
     * @param ctrl
     * @param where
     */
    public static void showCusChoiceForm (GemController<?> ctrl, String where, BiConsumer<AbstractBaseController.FormReturnEnum, ViewCusUGrpController> consumer) throws GemEngineException
    {
        Map<String, Object> lParameters = new LinkedHashMap<String, Object>();
        lParameters.put("PWHERE", where);

        // Modal choice mode: the callback receives the ViewCusUGrpController so the caller can
        // read the chosen customer.
        new FXFormLauncher(ctrl.getTaskContext(), ctrl.getViewContext(), ViewCusUGrpController.class)
            .dialogMode(AbstractBaseController.FormModeEnum.VM_CHOICE)
            .initProperties(lParameters)
            .modal(true)
            .disableSavedDimensions(false)
            .callback(consumer)
            .show();
    }

    /** Вызов ЭФ добавления клиента ACS_CUS
     * @param ctrl
     * @param entity
     * @throws GemEngineException
     */
    public static void showCusAddForm (GemController<?> ctrl, PVXCusFX entity, BiConsumer<AbstractBaseController.FormReturnEnum, JInvFXFormController<PVXCusFX>> consumer) throws GemEngineException
    {
        // The map stays empty; the record to insert travels through dataObject instead.
        Map<String, Object> lParameters = new LinkedHashMap<String, Object>();

        // VM_INS starts the form with the given entity, and the callback is typed to PVXCusFX.
        new FXFormLauncher(ctrl.getTaskContext(), ctrl.getViewContext(), EditCusEController.class)
            .dialogMode(AbstractBaseController.FormModeEnum.VM_INS)
            .initProperties(lParameters)
            .modal(true)
            .disableSavedDimensions(false)
            .dataObject(entity)
            .callback(consumer)
            .show();
    }
}
