/*
 * Holds the parameters of the document form (filter, ordering, form mode and a query flag), and
 * its getters substitute defaults for fields left null. initFrom copies the raw field values from
 * another instance by reflection, so the copy keeps the same nulls and yields the same defaults.
 */
package ru.dorrara.fxgem.doc_rt;

import java.lang.reflect.Field;

import javax.persistence.Column;

import ru.dorrara.fx.form.AbstractBaseController;

/**
 * ENTITY DocRtShow form parameter object
 *
 */
class PShowDocRtBase {

    protected String where;
    protected String orderBy;
    protected AbstractBaseController.FormModeEnum formMode;
    protected Boolean executeQuery;

    @Column(name = "where")
    public String getWhere() {
        return where == null ? "1 = 1" : where;
    }

    @Column(name = "orderBy")
    public String getOrderBy() {
        return orderBy == null ? "itype" : orderBy;
    }

    @Column(name = "formMode")
    public AbstractBaseController.FormModeEnum getFormMode() {
        return formMode == null ? AbstractBaseController.FormModeEnum.VM_NONE : formMode;
    }

    @Column(name = "executeQuery")
    public Boolean isExecuteQuery() {
        // A filter passed without an explicit flag triggers an immediate query; with no filter and
        // no flag, nothing runs.
        return executeQuery == null ? this.where != null : executeQuery;
    }
    
    /**
     * Init object data using data from other one
     * 
     * @param other other object 
     */
    protected final void initFrom(PShowDocRtBase other) {
        // Copies only the fields declared on this class, and leaves subclass fields untouched; any
        // reflection failure is rethrown as an unchecked exception.
        for(Field f: PShowDocRtBase.class.getDeclaredFields()){
            try {
                f.set(this, f.get(other));
            } catch (IllegalArgumentException | IllegalAccessException | SecurityException ex) {
                throw new RuntimeException(ex);
            }
        }
    }
}
