/* Stand-in for the maker's module class ru.dorrara.fxpdoc.operlist.PShowOperlistResult: how the operations list was
   closed. */
package ru.dorrara.fxpdoc.operlist;

import ru.dorrara.fx.form.AbstractBaseController;

public class PShowOperlistResult {
    private final AbstractBaseController.FormReturnEnum formReturn;

    public PShowOperlistResult(AbstractBaseController.FormReturnEnum formReturn) {
        this.formReturn = formReturn;
    }

    public AbstractBaseController.FormReturnEnum getFormReturn() {
        return formReturn;
    }
}
