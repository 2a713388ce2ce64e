/* Stand-in for the maker's framework class ru.dorrara.bicomp.action.ActionBiComp: an action that opens a form.
   handle() runs the pre-callback with the action object, then the default handler (set by the subclass) that opens
   the form; a StopExecuteActionBiCompException from the pre-callback stops the action quietly. */
package ru.dorrara.bicomp.action;

import java.util.function.Consumer;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;

import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.icons.IconDescriptorBuilder;
import ru.dorrara.tc.TaskContext;

public abstract class ActionBiComp<P, R> {
    protected TaskContext tc;
    protected ViewContext vc;
    protected P actObj;
    protected Consumer<R> clbPost;
    private final String tooltip;
    private Consumer<P> clbPre;
    private EventHandler<ActionEvent> defaultHandler;

    /** The icon has no glyph here (no icon font), so only the tooltip is kept. */
    protected ActionBiComp(IconDescriptorBuilder icon, String tooltip, P actionObject) {
        this.tooltip = tooltip;
        this.actObj = actionObject;
    }

    protected void setDefaultHandler(EventHandler<ActionEvent> handler) {
        this.defaultHandler = handler;
    }

    public void setActionPreCallback(Consumer<P> preCallback) {
        this.clbPre = preCallback;
    }

    public void setActionPostCallback(Consumer<R> postCallback) {
        this.clbPost = postCallback;
    }

    public void setActionContext(ViewContext vc, TaskContext tc) {
        this.vc = vc;
        this.tc = tc;
    }

    public P getActionObject() {
        return actObj;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void handle() {
        try {
            if (clbPre != null) {
                clbPre.accept(actObj);
            }
        } catch (StopExecuteActionBiCompException ex) {
            return;
        }
        if (defaultHandler != null) {
            defaultHandler.handle(new ActionEvent());
        }
    }
}
