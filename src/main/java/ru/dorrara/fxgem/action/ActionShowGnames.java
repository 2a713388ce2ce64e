/*
 * Opens the names reference form as a modal dialog and reports its outcome. The private
 * constructor takes the tooltip from the bundle and registers the default handler. The public
 * constructors choose the book icon and attach the optional pre and post callbacks after that
 * chain has run.
 */
package ru.dorrara.fxgem.action;

import java.util.function.Consumer;

import javafx.event.Event;

import ru.dorrara.bicomp.action.ActionBiComp;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxgem.gnames.GnamesViewController;
import ru.dorrara.fxgem.gnames.PShowGnames;
import ru.dorrara.fxgem.gnames.PShowGnamesResult;
import ru.dorrara.icons.IconDescriptorBuilder;
import ru.dorrara.icons.enums.FontAwesome;

/**
 * Javafx Gem. Action - Открыть экранную форму справочника наименований.
 *
 */
public class ActionShowGnames extends ActionBiComp<PShowGnames, PShowGnamesResult>
{
    private ActionShowGnames(FontAwesome fontAwesome)
    {
        // Callers cannot supply their own tooltip here. Only the icon varies, and only through
        // this private constructor.
        super(IconDescriptorBuilder.of(fontAwesome), ActionResourceBundle.getBundleString("ACTION_SHOW_GNAMES") , new PShowGnames());
        setDefaultHandler(event -> defaultLauncher(event));
    }

    public ActionShowGnames()
    {
        this(FontAwesome.fa_book);
    }

    public ActionShowGnames(Consumer<PShowGnames> preCallback)
    {
        this();
        setActionPreCallback(preCallback);
    }

    public ActionShowGnames(Consumer<PShowGnames> preCallback, Consumer<PShowGnamesResult> postCallback)
    {
        this();
        setActionPreCallback(preCallback);
        setActionPostCallback(postCallback);
    }

    private void defaultLauncher(Event event)
    {
        // The dialog mode is read from actObj when the handler runs, and the outcome goes to
        // onLauchResult.
        new FXFormLauncher(tc, vc, GnamesViewController.class).dialogMode(actObj.getFormMode()).dataObject(actObj).modal(true).callback(this::onLauchResult).show();
    }

    private void onLauchResult(AbstractBaseController.FormReturnEnum ok, JInvFXFormController<PShowGnames> ctrl)
    {
        // Skipped when no post callback has been set.
        if (clbPost != null)
            clbPost.accept(new PShowGnamesResult(ok, ctrl));
    }
}
