/*
 * Opens the construction organisations reference form as a modal dialog. Before that, it runs an
 * access check whenever the parameter object carries an action id. If the check fails, the handler
 * returns, so no form opens and no post callback fires. The dialog's outcome is wrapped in a
 * PShowOusSmrResult for the optional post callback.
 */
package ru.dorrara.fxgem.action;

import java.util.function.Consumer;

import javafx.event.Event;

import ru.dorrara.bicomp.action.ActionBiComp;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxgem.ous_smr.OusSmrViewController;
import ru.dorrara.fxgem.ous_smr.PShowOusSmr;
import ru.dorrara.fxgem.ous_smr.PShowOusSmrResult;
import ru.dorrara.fxgem.util.AccessUtil;
import ru.dorrara.icons.IconDescriptorBuilder;
import ru.dorrara.icons.enums.FontAwesome;

/**
 * Javafx Gem. Action - Открыть экранную форму справочника строительно-монтажных организаций
 *
 */
public class ActionShowOusSmr extends ActionBiComp<PShowOusSmr, PShowOusSmrResult>
{
    private ActionShowOusSmr(FontAwesome fontAwesome)
    {
        super(IconDescriptorBuilder.of(fontAwesome), ActionResourceBundle.getBundleString("ACTION_SHOW_OUS_SMR") , new PShowOusSmr());
        setDefaultHandler(event -> defaultLauncher(event));
    }

    public ActionShowOusSmr()
    {
        this(FontAwesome.fa_institution);
    }

    public ActionShowOusSmr(Consumer<PShowOusSmr> preCallback)
    {
        this();
        setActionPreCallback(preCallback);
    }

    public ActionShowOusSmr(Consumer<PShowOusSmr> preCallback, Consumer<PShowOusSmrResult> postCallback)
    {
        this();
        setActionPreCallback(preCallback);
        setActionPostCallback(postCallback);
    }

    private void defaultLauncher(Event event)
    {
        // A null action id means no restriction: the form opens directly without consulting
        // AccessUtil.
        if (actObj.getActionId() != null)
        {
            AccessUtil accessUtil = new AccessUtil (tc, vc);
            // When the check is denied, the method returns before the form is built, so
            // onLauchResult and the post callback are never reached.
            if(!accessUtil.checkAction(actObj.getActionId()))
                return;            
        }
        
        new FXFormLauncher(tc, vc, OusSmrViewController.class).dialogMode(actObj.getFormMode()).dataObject(actObj).modal(true).callback(this::onLauchResult).show();
    }

    private void onLauchResult(AbstractBaseController.FormReturnEnum ok, JInvFXFormController<PShowOusSmr> ctrl)
    {
        // Skipped when no post callback has been set.
        if (clbPost != null)
            clbPost.accept(new PShowOusSmrResult(ok, ctrl));
    }

}
