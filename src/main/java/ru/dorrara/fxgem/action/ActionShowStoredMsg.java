/*
 * Opens the stored messages form as a modal dialog, using the form mode held in the parameter
 * object, and hands the outcome to an optional post callback. Every public constructor goes
 * through the private one, which sets the stack-overflow icon and the bundle tooltip and registers
 * the handler. Any pre and post callbacks are stored after that.
 */
package ru.dorrara.fxgem.action;

import java.util.function.Consumer;

import javafx.event.Event;

import ru.dorrara.bicomp.action.ActionBiComp;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxgem.stored_msg.PShowStoredMsg;
import ru.dorrara.fxgem.stored_msg.PShowStoredMsgResult;
import ru.dorrara.fxgem.stored_msg.StoredMsgViewController;
import ru.dorrara.icons.IconDescriptorBuilder;
import ru.dorrara.icons.enums.FontAwesome;

/**
 * Javafx Gem. Action - Открыть экранную форму хранимых сообщений
 *
 */
public class ActionShowStoredMsg extends ActionBiComp<PShowStoredMsg, PShowStoredMsgResult> 
{
    private ActionShowStoredMsg(FontAwesome fontAwesome)
    {
        // The key ACTION_SHOW_STORED_MSG must exist in the bundle, or construction throws
        // MissingResourceException.
        super(IconDescriptorBuilder.of(fontAwesome), ActionResourceBundle.getBundleString("ACTION_SHOW_STORED_MSG") , new PShowStoredMsg());
        setDefaultHandler(event -> defaultLauncher(event));
    }

    public ActionShowStoredMsg()
    {
        this(FontAwesome.fa_stack_overflow);
    }

    public ActionShowStoredMsg(Consumer<PShowStoredMsg> preCallback)
    {
        this();
        setActionPreCallback(preCallback);
    }

    public ActionShowStoredMsg(Consumer<PShowStoredMsg> preCallback, Consumer<PShowStoredMsgResult> postCallback)
    {
        this();
        setActionPreCallback(preCallback);
        setActionPostCallback(postCallback);
    }

    private void defaultLauncher(Event event)
    {
        // Unlike the organisations and upload actions, this handler runs no access check, so the
        // form opens each time the handler runs.
        new FXFormLauncher(tc, vc, StoredMsgViewController.class).dialogMode(actObj.getFormMode()).dataObject(actObj).modal(true).callback(this::onLauchResult).show();
    }

    private void onLauchResult(AbstractBaseController.FormReturnEnum ok, JInvFXFormController<PShowStoredMsg> ctrl)
    {
        // The result pairs the dialog's return code with its controller.
        if (clbPost != null)
            clbPost.accept(new PShowStoredMsgResult(ok, ctrl));
    }
}
