/*
 * Base form controller that, on init, builds its DAO helpers from the task context and sets the
 * window title. It then wires an action handler and a node adapter, applies the shared stylesheet
 * and hands over to the subclass hook initComponents. A components-refresh action runs last.
 * Parameters are read from and written to the form's init properties map. Closing the window
 * commits the task context's connection.
 */
package ru.dorrara.fxgem.ui.controller;

import java.net.URL;
import java.sql.SQLException;
import java.util.List;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.RowConstraints;

import ru.dorrara.fx.app.service.exteditor.ExtensionType;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.JInvTextAreaForm;
import ru.dorrara.fx.form.controls.JInvButton;
import ru.dorrara.fxgem.ads.cnms.dm.dao.CNmsUtl;
import ru.dorrara.fxgem.ads.dm.dao.AccessUtl;
import ru.dorrara.fxgem.ads.dm.dao.UsersUtilities;
import ru.dorrara.fxgem.ads.dm.dao.Util;
import ru.dorrara.fxgem.ads.expf.dm.dao.ExpfFlr;
import ru.dorrara.fxgem.ads.gnames.dm.dao.GNamesUtil;
import ru.dorrara.fxgem.ui.GemAlerts;
import ru.dorrara.fxgem.ui.GemStyles;
import ru.dorrara.fxgem.ui.controller.action.GemAction;
import ru.dorrara.fxgem.ui.controller.action.GemActionHandler;
import ru.dorrara.fxgem.ui.controller.node.GemControllerNodeAdapter;

/**
 * Контроллер, наследник JInvFXFormController.
 *
 * @param <T> dataobject.
 */
public abstract class GemController<T> extends JInvFXFormController<T> {
    /**
     * Both the handler and the adapter are created in init with this controller, so their getters
     * return null until init has run.
     */
    private GemActionHandler gActionHandler;
    private GemControllerNodeAdapter gNodeAdapter;
    /**
     * Each DAO helper is built in init from the task context and stays null before that.
     */
    private Util gUtil;
    private UsersUtilities gUsersUtilities;
    private AccessUtl gAccessUtl;
    private GNamesUtil gGNamesUtil;
    private CNmsUtl gCNmsUtl;
    private ExpfFlr gExpfFlr;

    /**
     * Returns null here, so genTitle falls back to the form-mode titles. A non-null id from a
     * subclass makes the title the category name instead.
     */
    public Long getCategoryID() {
        return null;
    }

    public Long getAccessID() {
        // Casts the init property. A stored value that is not a Long throws ClassCastException,
        // and an absent one gives null, which skips the access check in init.
        return ((Long) getParameter("PARAMETER_ACCESS_ID"));
    }

    public GemActionHandler getActionHandler() {
        return gActionHandler;
    }

    public GemControllerNodeAdapter getNodeAdapter() {
        return gNodeAdapter;
    }

    public Util getUtil() {
        return gUtil;
    }

    public UsersUtilities getUsersUtilities() {
        return gUsersUtilities;
    }

    public AccessUtl getAccessUtl() {
        return gAccessUtl;
    }

    public GNamesUtil getGNamesUtil() {
        return gGNamesUtil;
    }

    public CNmsUtl getCNmsUtl() {
        return gCNmsUtl;
    }

    public ExpfFlr getExpfFlr() {
        return gExpfFlr;
    }

    public Object getParameter(String pName, Object pDefaultValue) {
        // A key mapped to null is treated like a missing key, so getParameter("x", 5L) returns 5L
        // in both cases.
        Object lResult = getInitProperties().get(pName);
        if (lResult == null) {
            lResult = pDefaultValue;
        }
        return lResult;
    }

    public Object getParameter(String pName) {
        return getParameter(pName, null);
    }

    public void setParameter(String pName, Object pValue) {
        // Writes into the same init properties map that getParameter reads, so later reads see the
        // new value.
        getInitProperties().put(pName, pValue);
    }

    public String genTitle() {
        if (getCategoryID() != null) {
            return getGNamesUtil().getCategoryName(getCategoryID());
        } else {
            String lResult;
            // VM_SHOW and any other mode fall to the plain FORM_TITLE bundle key.
            switch (getFormMode()) {
                case VM_INS:
                    lResult = getBundleString("FORM_TITLE_ADD");
                    break;
                case VM_EDIT:
                    lResult = getBundleString("FORM_TITLE_EDIT");
                    break;
                case VM_CHOICE:
                    lResult = getBundleString("FORM_TITLE_CHOICE");
                    break;
                case VM_SHOW:
                default:
                    lResult = getBundleString("FORM_TITLE");
                    break;
            }
            return lResult;
        }
    }

    public String genAction() {
        // Only insert and edit modes map to an action name; show, choice and every other mode
        // return null.
        String lResult = null;
        if (getFormMode().equals(AbstractBaseController.FormModeEnum.VM_INS)) {
            lResult = "add";
        } else if (getFormMode().equals(AbstractBaseController.FormModeEnum.VM_EDIT)) {
            lResult = "update";
        }
        return lResult;
    }

    /**
     * Buttons fill the grid row by row. With 2 rows, 2 columns and 3 buttons, buttons 0 and 1 go
     * to row 0, button 2 goes to column 0 of row 1, and the last cell stays empty.
     */
    protected void initMetroPane(GridPane pMetroPane, Integer pRowsCount, Integer pColumnsCount, List<Button> pButtons) {
        GridPane lToolBar = new GridPane();
        lToolBar.setHgap(5d);
        lToolBar.setVgap(5d);
        Integer lButtonIndex = 0;
        for (Integer lRowIndex = 0; lRowIndex < pRowsCount; lRowIndex++) {
            RowConstraints lRowConstraints = new RowConstraints();
            lRowConstraints.setFillHeight(true);
            lRowConstraints.setVgrow(Priority.ALWAYS);
            lToolBar.getRowConstraints().add(lRowConstraints);
            for (Integer lColumnIndex = 0; lColumnIndex < pColumnsCount; lColumnIndex++) {
                // Column constraints are added only while building the first row, so each column
                // gets one. Every column is given 50 percent width whatever pColumnsCount is.
                if (lRowIndex == 0) {
                    ColumnConstraints lColumnConstraints = new ColumnConstraints();
                    lColumnConstraints.setFillWidth(true);
                    lColumnConstraints.setPercentWidth(50d);
                    lColumnConstraints.setHgrow(Priority.ALWAYS);
                    lToolBar.getColumnConstraints().add(lColumnConstraints);
                }
                try {
                    lToolBar.add(pButtons.get(lButtonIndex++), lColumnIndex, lRowIndex);
                } catch (IndexOutOfBoundsException lIOOBExc) {
                    // кнопок меньше, чем ячеек: оставшиеся ячейки пустые
                }
            }
        }
        pMetroPane.setId(GemStyles.STYLE_METRO);
        pMetroPane.getChildren().add(lToolBar);
    }

    public void initDialogButton(JInvButton pButton, GemAction pAction) {
        // A null button is ignored. Otherwise its text comes from the action, and a click passes
        // that action to the handler with a null argument and a false flag.
        if (pButton == null) {
            return;
        }
        pButton.setText(pAction.getText());
        pButton.setPrefWidth(80d);
        pButton.setOnAction(event -> {
            getActionHandler().handleAction(pAction, null, false);
        });
    }

    public void init() throws Exception {
        try {
            // The helpers are built before genTitle because genTitle calls getGNamesUtil when a
            // category id is set.
            gUtil = new Util(getTaskContext());
            gUsersUtilities = new UsersUtilities(getTaskContext());
            gAccessUtl = new AccessUtl(getTaskContext());

            gGNamesUtil = new GNamesUtil(getTaskContext());
            gCNmsUtl = new CNmsUtl(getTaskContext());
            gExpfFlr = new ExpfFlr(getTaskContext());

            setTitle(genTitle());

            // The node adapter must exist before initNodes is called below.
            gActionHandler = new GemActionHandler(this);

            gNodeAdapter = new GemControllerNodeAdapter(this);

            // If the stylesheet resource is missing, getResource returns null and the next line
            // throws, which the catch turns into an error alert and a closed form.
            URL lStyleURL = GemController.class.getClassLoader().getResource("ru/dorrara/fxgem/ui/css/GemMain.css");
            getContentPane().getStylesheets().addAll(lStyleURL.toExternalForm());

            // When this parameter is true, the window is made non-resizable; absent or false
            // leaves it as is.
            Boolean lDisableSavedDimesions = (Boolean) getParameter("ru.dorrara.disable_saved_dimensions");
            if (lDisableSavedDimesions != null && lDisableSavedDimesions) {
                getViewContext().setResizable(false);
            }

            // The steps run in order: nodes, then the access check, then the subclass
            // initComponents, then the refresh action. A throw from any step skips the rest.
            getNodeAdapter().initNodes();

            Long lAccessID = getAccessID();
            if (lAccessID != null) {
                getAccessUtl().checkAction(lAccessID);
            }

            initComponents();

            getActionHandler().handleAction(GemAction.ACTION_COMPONENTS_REFRESH, null);
        } catch (Throwable lThrowable) {
            GemAlerts.showExceptionAlert(getViewContext(), lThrowable);
            close();
        }
    }

    /**
     * Empty hook for subclasses, called once from init after the nodes are set up and access is
     * checked.
     */
    public void initComponents() throws Exception {
    }

    public void refreshComponents() throws Exception {
    }

    public void showException(Throwable pThrowable) {
        // Deferred with Platform.runLater so it can be called off the FX thread; the alert appears
        // after the current event is handled.
        Platform.runLater(() -> GemAlerts.showExceptionAlert(getViewContext(), pThrowable));
    }

    public Boolean showConfirmation(final String pMessage) {
        // Unlike the other show methods this one is not deferred, since the user's answer is
        // returned to the caller.
        return GemAlerts.showConfirmationAlert(getViewContext(), pMessage);
    }

    public void showMessage(String pMessage) {
        Platform.runLater(() -> GemAlerts.showMessageAlert(getViewContext(), pMessage));
    }

    public void showText(String pText, ExtensionType pExtensionType, Boolean pTerminalMode) {
        Platform.runLater(() -> JInvTextAreaForm.show(getViewContext(), pText, pExtensionType, AbstractBaseController.FormModeEnum.VM_SHOW, pTerminalMode));
    }

    public void commit() throws SQLException {
        // Commits the connection held by the task context, so it covers all uncommitted work done
        // through it.
        getTaskContext().getConnection().commit();
    }

    public void confirm() throws Exception {
        internalOK();
    }

    public void cancel() throws Exception {
        internalCancel();
    }

    @Override
    public void onCloseWindow() {
        try {
            // The parent close handling runs first and the commit second. A failure in either is
            // shown as an alert and the form is closed.
            super.onCloseWindow();
            commit();
        } catch (Throwable lThrowable) {
            GemAlerts.showExceptionAlert(getViewContext(), lThrowable);
            close();
        }
    }
}
