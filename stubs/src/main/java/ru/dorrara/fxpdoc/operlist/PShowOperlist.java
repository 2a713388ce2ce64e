/* Stand-in for the maker's module class ru.dorrara.fxpdoc.operlist.PShowOperlist: parameters of the operations list —
   the predicate on V_XPDOC (alias v_xpdoc), the form mode and whether to query on open (by default only when a
   predicate was given). */
package ru.dorrara.fxpdoc.operlist;

import ru.dorrara.fx.form.AbstractBaseController;

public class PShowOperlist {
    private String where;
    private AbstractBaseController.FormModeEnum formMode;
    private Boolean executeQuery;

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public AbstractBaseController.FormModeEnum getFormMode() {
        return formMode == null ? AbstractBaseController.FormModeEnum.VM_NONE : formMode;
    }

    public void setFormMode(AbstractBaseController.FormModeEnum formMode) {
        this.formMode = formMode;
    }

    public boolean isExecuteQuery() {
        return executeQuery == null ? where != null : executeQuery;
    }

    public void setExecuteQuery(Boolean executeQuery) {
        this.executeQuery = executeQuery;
    }
}
