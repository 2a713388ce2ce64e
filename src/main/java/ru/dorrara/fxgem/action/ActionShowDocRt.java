/*
 * Opens the DocRt view form as a modal dialog and passes the action's parameter object to it as
 * the form's data. Every other constructor chains to the two-argument one, so the default handler
 * is registered before any pre or post callback is stored. When the dialog reports back, the
 * return code and the controller are wrapped in a PShowDocRtResult and handed to the post
 * callback, if one is set.
 */
package ru.dorrara.fxgem.action;

import java.util.function.Consumer;

import javafx.event.Event;

import ru.dorrara.bicomp.action.ActionBiComp;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxgem.doc_rt.DocRtViewController;
import ru.dorrara.fxgem.doc_rt.PShowDocRt;
import ru.dorrara.fxgem.doc_rt.PShowDocRtResult;
import ru.dorrara.icons.IconDescriptorBuilder;
import ru.dorrara.icons.enums.FontAwesome;

/**
 * Javafx Gem. Action - Открыть экранную форму DocRt
 *
 */
public class ActionShowDocRt extends ActionBiComp<PShowDocRt, PShowDocRtResult>
{
    public ActionShowDocRt(FontAwesome icon, String tooltip)
    {
        // Each action instance gets its own new PShowDocRt parameter object.
        super(IconDescriptorBuilder.of(icon), tooltip, new PShowDocRt());
        setDefaultHandler(event -> defaultLauncher(event));
    }

    public ActionShowDocRt()
    {
        // Uses a default icon and a tooltip from the bundle. If the key is missing,
        // ResourceBundle.getString throws MissingResourceException while the action is being
        // constructed.
        this(FontAwesome.fa_shopping_bag, ActionResourceBundle.getBundleString("ACTION_SHOW_DOC_RT"));
    }

    public ActionShowDocRt(FontAwesome icon, String tooltip, Consumer<PShowDocRt> preCallback)
    {
        this(icon, tooltip);
        setActionPreCallback(preCallback);
    }

    public ActionShowDocRt(Consumer<PShowDocRt> preCallback)
    {
        this();
        setActionPreCallback(preCallback);
    }

    public ActionShowDocRt(FontAwesome icon, String tooltip, Consumer<PShowDocRt> preCallback, Consumer<PShowDocRtResult> postCallback)
    {
        this(icon, tooltip);
        setActionPreCallback(preCallback);
        setActionPostCallback(postCallback);
    }

    public ActionShowDocRt(Consumer<PShowDocRt> preCallback, Consumer<PShowDocRtResult> postCallback)
    {
        this();
        setActionPreCallback(preCallback);
        setActionPostCallback(postCallback);
    }

    private void defaultLauncher(Event event)
    {
        // The form mode is read from actObj when the handler runs, so a caller can change it
        // before triggering the action. The dialog is modal and reports back through
        // onLauchResult.
        new FXFormLauncher(tc, vc, DocRtViewController.class).dialogMode(actObj.getFormMode()).dataObject(actObj).modal(true).callback(this::onLauchResult).show();
    }

    private void onLauchResult(AbstractBaseController.FormReturnEnum ok, JInvFXFormController<PShowDocRt> ctrl)
    {
        // With no post callback set, the dialog's outcome is discarded.
        if (clbPost != null)
            clbPost.accept(new PShowDocRtResult(ok, ctrl));
    }
}
