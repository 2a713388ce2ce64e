/*
 * Holds the parameters the ous_smr form is opened with, and each getter replaces a null field with
 * a default. initFrom copies the raw fields from another instance, which lets a result object
 * carry the same parameters.
 */
package ru.dorrara.fxgem.ous_smr;

import java.lang.reflect.Field;

import javax.persistence.Column;

import ru.dorrara.fx.form.AbstractBaseController;

class PShowOusSmrBase {

    protected String where;
    protected String orderBy;
    protected AbstractBaseController.FormModeEnum formMode;
    protected Boolean executeQuery;
    protected Integer actionId;

    @Column(name = "where")
    public String getWhere() {
        return where == null ? "1 = 1" : where;
    }

    @Column(name = "orderBy")
    public String getOrderBy() {
        return orderBy == null ? "idsmr_s" : orderBy;
    }

    @Column(name = "formMode")
    public AbstractBaseController.FormModeEnum getFormMode() {
        return formMode == null ? AbstractBaseController.FormModeEnum.VM_NONE : formMode;
    }

    @Column(name = "executeQuery")
    public Boolean isExecuteQuery() {
        // executeQuery defaults to true only when where was set explicitly, so an unset where
        // gives false even though getWhere returns "1 = 1".
        return executeQuery == null ? where != null : executeQuery;
    }

    @Column(name = "actionId")
    public Integer getActionId() {
        return actionId;
    }

    // Copies all fields declared in this class from the given instance
    protected final void initFrom(PShowOusSmrBase entity) {

        // getDeclaredFields covers only this class, so subclass fields such as formReturn are not
        // copied, and null fields stay null instead of taking defaults.
        for (Field field : PShowOusSmrBase.class.getDeclaredFields()) {
            try {
                field.set(this, field.get(entity));
            } catch (IllegalArgumentException | IllegalAccessException | SecurityException ex) {
                // Reflection failures are rethrown unchecked, so a failed copy stops the caller.
                throw new RuntimeException(ex);
            }
        }
    }
}
