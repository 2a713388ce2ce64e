/*
 * Opens the upload form as a modal dialog, gated by an access check when the parameter object has
 * an action id. Callers can supply their own icon and tooltip, or take the download icon with the
 * bundle text, and can attach pre and post callbacks. The form is always opened in VM_SHOW mode.
 * Its outcome reaches the post callback as a PShowUploadResult.
 */
package ru.dorrara.fxgem.action;

import java.util.function.Consumer;

import javafx.event.Event;

import ru.dorrara.bicomp.action.ActionBiComp;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxgem.upload.PShowUpload;
import ru.dorrara.fxgem.upload.PShowUploadResult;
import ru.dorrara.fxgem.upload.UploadViewController;
import ru.dorrara.fxgem.util.AccessUtil;
import ru.dorrara.icons.IconDescriptorBuilder;
import ru.dorrara.icons.enums.FontAwesome;

public class ActionShowUploadForm extends ActionBiComp<PShowUpload, PShowUploadResult>
{
    public ActionShowUploadForm(FontAwesome icon, String tooltip)
    {
        super(IconDescriptorBuilder.of(icon), tooltip, new PShowUpload());
        setDefaultHandler(event -> defaultLauncher(event));
    }

    public ActionShowUploadForm()
    {
        // Uses the default icon and the bundle tooltip. Every constructor ends up in the
        // two-argument one, which registers the default handler.
        this(FontAwesome.fa_download, ActionResourceBundle.getBundleString("ACTION_SHOW_UPLOAD"));
    }

    public ActionShowUploadForm(FontAwesome icon, String tooltip, Consumer<PShowUpload> preCallback)
    {
        this(icon, tooltip);
        setActionPreCallback(preCallback);
    }

    public ActionShowUploadForm(Consumer<PShowUpload> preCallback)
    {
        this();
        setActionPreCallback(preCallback);
    }

    public ActionShowUploadForm(FontAwesome icon, String tooltip, Consumer<PShowUpload> preCallback, Consumer<PShowUploadResult> postCallback)
    {
        this(icon, tooltip);
        setActionPreCallback(preCallback);
        setActionPostCallback(postCallback);
    }

    public ActionShowUploadForm(Consumer<PShowUpload> preCallback, Consumer<PShowUploadResult> postCallback)
    {
        this();
        setActionPreCallback(preCallback);
        setActionPostCallback(postCallback);
    }

    private void defaultLauncher(Event event)
    {
        // Without an action id, the access check is skipped entirely.
        if (actObj.getActionId() != null)
        {
            AccessUtil accessUtil = new AccessUtil (tc, vc);
            // When the check is denied, the method returns before the form is built, so the post
            // callback never fires.
            if(!accessUtil.checkAction(actObj.getActionId()))
                return;            
        }
        
        // The dialog mode is fixed to VM_SHOW, so any form mode set on actObj has no effect on
        // this form.
        new FXFormLauncher(tc, vc, UploadViewController.class).dialogMode(AbstractBaseController.FormModeEnum.VM_SHOW).dataObject(actObj).modal(true).callback(this::onLauchResult).show();
    }

    private void onLauchResult(AbstractBaseController.FormReturnEnum ok, JInvFXFormController<PShowUpload> ctrl)
    {
        // Nothing happens here when no post callback has been set.
        if (clbPost != null)
            clbPost.accept(new PShowUploadResult(ok, ctrl));
    }
}
