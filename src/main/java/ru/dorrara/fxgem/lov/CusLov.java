/*
 * Value list for picking a PCusUGrp entity keyed by ICUSNUM. showChoiceList opens a modal
 * CusLovViewController, and onChoiceResult copies the chosen row back and reports to the caller's
 * callback. The stored form mode decides whether the dialog picks one row or a set of marked rows.
 * In marked mode the dialog also hands back a marker id through setLovMarkerId.
 */
package ru.dorrara.fxgem.lov;

import java.util.Objects;
import java.util.function.BiConsumer;

import javafx.scene.control.Control;

import ru.dorrara.bicomp.lov.PLov;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.fx.form.lov.AbstractEntityLovBase;
import ru.dorrara.fx.form.lov.ILov;
import ru.dorrara.fxcus.cusugrp.PCusUGrp;
import ru.dorrara.tc.TaskContext;

/**
 * <b>LOV для работы со справочником клиентов</b>
 * <br>Названия сущности и поля первичного ключа задаются в классе настройки формы
 */
public class CusLov extends AbstractEntityLovBase<PCusUGrp, Long> {

    private BiConsumer<Boolean, ILov<Long>> showChoiceListCallback;

    private AbstractBaseController.FormModeEnum lovFormMode;

    private Long lovMarkerId;

    /**
     * Конструктор
     * @param taskContext контекст задания
     */
    public CusLov(TaskContext taskContext) {
        super(PCusUGrp.class, "ICUSNUM");
        setTaskContext(taskContext);
        lovFormMode = AbstractBaseController.FormModeEnum.VM_CHOICE;
    }


    /**
     * Конструктор типовой LOV
     * @param taskContext контекст работы с данными
     * @param control поле, к которому привязываем компонент
     */
    public CusLov(TaskContext taskContext, Control control) {
        this(taskContext);
        bindControl(control, row -> row.getCCUSNAME());
    }


    @Override
    public void showChoiceList(ViewContext viewContext, String filterString, BiConsumer<Boolean, ILov<Long>> callback) {

        // Kept in a field because the result arrives later, in onChoiceResult.
        showChoiceListCallback = callback;

        new FXFormLauncher(getTaskContext(), viewContext, CusLovViewController.class)
                .dialogMode(lovFormMode)
                .dataObject(new PLov<PCusUGrp>(this, isSkipFilterString() ? null : filterString))
                .modal(true)
                .callback(this::onChoiceResult)
                .show();

    }

    private void onChoiceResult (AbstractBaseController.FormReturnEnum ret, JInvFXFormController<PLov<PCusUGrp>> choiceViewController) {

        if (ret == AbstractBaseController.FormReturnEnum.RET_OK) {
            setEntityValue(choiceViewController.getDataObject().getValue());
        }

        // Runs after both OK and cancel; the flag is true whenever an entity value is set, so a
        // value kept from an earlier choice still reports true after a cancel.
        if (showChoiceListCallback != null) {
            showChoiceListCallback.accept(getEntityValue() != null, this);
        }
    }

    public void setLovFormMode(AbstractBaseController.FormModeEnum formMode) {
        // Any mode other than VM_CHOICE_MARKED falls back to VM_CHOICE, so only these two modes
        // reach the dialog.
        lovFormMode = formMode == AbstractBaseController.FormModeEnum.VM_CHOICE_MARKED
                ? AbstractBaseController.FormModeEnum.VM_CHOICE_MARKED : AbstractBaseController.FormModeEnum.VM_CHOICE;
    }

    public Long getLovMarkerId() {
        return lovMarkerId;
    }

    protected void setLovMarkerId(Long lovMarkerId) {
        // Null is rejected with NullPointerException; CusLovViewController sets this from the
        // marked rows in marked mode.
        this.lovMarkerId = Objects.requireNonNull(lovMarkerId);
    }

}
