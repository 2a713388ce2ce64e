/* Stand-in for the maker's framework class ru.dorrara.fx.form.JInvFXFormController: the controller of a form window.
   FXFormLauncher loads the view, hands the controller its context, calls init(), and on close calls onCloseWindow()
   and the launcher's callback with the form result. */
package ru.dorrara.fx.form;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.scene.Parent;
import javafx.scene.control.Control;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;

import ru.dorrara.fx.app.es.JInvErrorService;
import ru.dorrara.tc.TaskContext;

public abstract class JInvFXFormController<T> extends AbstractBaseController {
    private TaskContext taskContext;
    private ViewContext viewContext;
    private FormModeEnum formMode = FormModeEnum.VM_NONE;
    private T dataObject;
    private Map<String, Object> initProperties = new LinkedHashMap<>();
    private ResourceBundle bundle;
    private Parent contentPane;
    private Stage stage;
    private boolean closed;
    FormReturnEnum formReturn = FormReturnEnum.RET_CANCEL;

    public JInvFXFormController() {
    }

    @SuppressWarnings("unchecked")
    void attach(TaskContext taskContext, Stage stage, FormModeEnum formMode, Object dataObject,
                Map<String, Object> initProperties, ResourceBundle bundle, Parent contentPane) {
        this.taskContext = taskContext;
        this.stage = stage;
        this.viewContext = new ViewContext(stage);
        this.formMode = formMode;
        this.dataObject = (T) dataObject;
        this.initProperties = initProperties;
        this.bundle = bundle;
        this.contentPane = contentPane;
    }

    /** Called once the view is loaded and injected and the context is set, before the window shows. */
    protected void init() throws Exception {
    }

    /** Called when the window has closed, whatever the route. */
    protected void onCloseWindow() {
    }

    /** OK pressed: true closes the form with RET_OK. */
    protected boolean onOK() {
        return true;
    }

    /** Cancel pressed (or the window's close box): true closes the form with RET_CANCEL. */
    protected boolean onCancel() {
        return true;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    public TaskContext getTaskContext() {
        return taskContext;
    }

    public FormModeEnum getFormMode() {
        return formMode;
    }

    public T getDataObject() {
        return dataObject;
    }

    protected void setDataObject(T dataObject) {
        this.dataObject = dataObject;
    }

    protected Map<String, Object> getInitProperties() {
        return initProperties;
    }

    protected Object getInitParameter(String name) {
        return initProperties.get(name);
    }

    public Parent getContentPane() {
        return contentPane;
    }

    /** Shows the error dialog owned by this form; callable from any thread. */
    public void handleException(Throwable throwable) {
        JInvErrorService.handleException(viewContext, throwable);
    }

    protected void setTitle(String title) {
        stage.setTitle(title);
    }

    /** The string of the form's bundle, or null when the form has no such key. */
    protected String getBundleString(String key) {
        return bundle != null && bundle.containsKey(key) ? bundle.getString(key) : null;
    }

    protected void close() {
        closed = true;
        if (!Platform.isFxApplicationThread()) {
            Platform.runLater(stage::hide);
        } else if (stage != null && stage.isShowing()) {
            stage.hide();
        }
    }

    boolean isClosed() {
        return closed;
    }

    /** Also the OK button's handler of a form view (onAction="#internalOK"). */
    @FXML
    protected void internalOK() {
        if (onOK()) {
            formReturn = FormReturnEnum.RET_OK;
            close();
        }
    }

    @FXML
    protected void internalCancel() {
        if (onCancel()) {
            formReturn = FormReturnEnum.RET_CANCEL;
            close();
        }
    }

    /** A double click or Enter on the control confirms the choice (internalOK). */
    protected void setChoiceControl(Control control) {
        control.addEventHandler(MouseEvent.MOUSE_CLICKED, event -> {
            if (event.getButton() == MouseButton.PRIMARY && event.getClickCount() == 2) {
                internalOK();
            }
        });
        control.addEventFilter(KeyEvent.KEY_PRESSED, event -> {
            if (event.getCode() == KeyCode.ENTER) {
                event.consume();
                internalOK();
            }
        });
    }
}
