/*
 * Builds the main window: on init it turns every key of this class's resource bundle into a map of
 * key to bundle string, and titles the window from two of those entries. Each menu handler opens
 * one form through GemApp, passing this controller's view and task contexts and null. The about
 * dialog reuses the map, so init must run before showAbout.
 */
package ru.dorrara.fxgem.main;

import java.util.Map;
import java.util.stream.Collectors;

import ru.dorrara.fx.dialog.JInvAboutDialog;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxgem.facade.GemApp;

public class MainViewController extends JInvFXFormController<Object> {

    private static final String APPLICATION_NAME = "APPLICATION_NAME";
    private static final String RELEASE_VERSION = "RELEASE_VERSION";

    /**
     * Filled only in init; it stays null until then.
     */
    private Map<String, String> release_info;

    @Override
    protected void init() throws Exception {

        // Keys come from a key set, so they are unique and Collectors.toMap cannot hit a
        // duplicate-key error.
        release_info = getResourceBundle(this.getClass()).keySet()
                .stream()
                .collect(Collectors.toMap(key -> key, val -> getBundleString(val)));

        // For example, APPLICATION_NAME "App" and RELEASE_VERSION "1.0" give the title "App 1.0".
        setTitle(release_info.get(APPLICATION_NAME) + " " + release_info.get(RELEASE_VERSION));
    }

    public void showGNames() {
        GemApp.showGNamesForm(getViewContext(), getTaskContext(), null);
    }

    public void showCNms() {
        GemApp.showCNmsForm(getViewContext(), getTaskContext(), null);
    }

    public void showCMsg() {
        GemApp.showCMsgForm(getViewContext(), getTaskContext(), null);
    }

    public void showGvc() {
        GemApp.showGvcForm(getViewContext(), getTaskContext(), null);
    }

    public void showOksm() {
        GemApp.showOksmForm(getViewContext(), getTaskContext(), null);
    }

    public void showDocRt() {
        GemApp.showRtForm(getViewContext(), getTaskContext(), null);
    }

    public void showAbout() {
        new JInvAboutDialog(release_info, getViewContext()).show();
    }
}
