/* Stand-in for the maker's module class ru.dorrara.fxpdoc.action.ActionShowOperlist: opens the operations list
   (modal, in the mode of its PShowOperlist) and passes how it was closed to the post-callback. */
package ru.dorrara.fxpdoc.action;

import java.util.function.Consumer;

import ru.dorrara.bicomp.action.ActionBiComp;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxpdoc.operlist.PShowOperlist;
import ru.dorrara.fxpdoc.operlist.PShowOperlistResult;
import ru.dorrara.fxpdoc.operlist.ViewOperlistController;
import ru.dorrara.icons.IconDescriptorBuilder;
import ru.dorrara.icons.enums.FontAwesome;

public class ActionShowOperlist extends ActionBiComp<PShowOperlist, PShowOperlistResult> {

    public ActionShowOperlist() {
        super(IconDescriptorBuilder.of(FontAwesome.fa_file_text_o), "Список операций", new PShowOperlist());
        setDefaultHandler(event -> new FXFormLauncher(tc, vc, ViewOperlistController.class)
                .dialogMode(actObj.getFormMode())
                .dataObject(actObj)
                .modal(true)
                .callback(this::onLaunchResult)
                .show());
    }

    public ActionShowOperlist(Consumer<PShowOperlist> preCallback) {
        this();
        setActionPreCallback(preCallback);
    }

    private void onLaunchResult(AbstractBaseController.FormReturnEnum formReturn, JInvFXFormController<Object> form) {
        if (clbPost != null) {
            clbPost.accept(new PShowOperlistResult(formReturn));
        }
    }
}
