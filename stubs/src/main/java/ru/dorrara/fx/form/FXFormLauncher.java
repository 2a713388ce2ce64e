/* Stand-in for the maker's framework class ru.dorrara.fx.form.FXFormLauncher: loads a form (FXML view, bundle, controller)
   and opens it in its own Stage. By class: "<package path>/<simple name without Controller>.fxml" and the bundle of the same
   base name (AbstractBaseController.getResourceBundle); by path: that FXML with the bundle given. Every view names its fx:controller.
   The opened Stage's user data is the form's controller (so the framework and tests find a form's controller from a window). */
package ru.dorrara.fx.form;

import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.function.BiConsumer;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Modality;
import javafx.stage.Stage;

import ru.dorrara.fx.app.es.JInvErrorService;
import ru.dorrara.tc.TaskContext;

public class FXFormLauncher {
    public static final String DISABLE_SAVED_DIMENSIONS = "ru.dorrara.disable_saved_dimensions";

    private final TaskContext taskContext;
    private final ViewContext parent;
    private final String fxmlPath;
    private final Class<?> controllerClass;
    private ResourceBundle bundle;
    private Object dataObject;
    private AbstractBaseController.FormModeEnum formMode = AbstractBaseController.FormModeEnum.VM_NONE;
    private Map<String, Object> initProperties;
    private boolean modal;
    private Boolean disableSavedDimensions;
    @SuppressWarnings("rawtypes")
    private BiConsumer callback;

    public FXFormLauncher(TaskContext taskContext, ViewContext parent, String fxmlPath) {
        this.taskContext = taskContext;
        this.parent = parent;
        this.fxmlPath = fxmlPath;
        this.controllerClass = null;
    }

    @SuppressWarnings("rawtypes")
    public FXFormLauncher(TaskContext taskContext, ViewContext parent, Class<? extends JInvFXFormController> controllerClass) {
        this.taskContext = taskContext;
        this.parent = parent;
        this.fxmlPath = AbstractBaseController.baseName(controllerClass) + ".fxml";
        this.controllerClass = controllerClass;
    }

    public FXFormLauncher bundle(ResourceBundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public FXFormLauncher dataObject(Object dataObject) {
        this.dataObject = dataObject;
        return this;
    }

    public FXFormLauncher dialogMode(AbstractBaseController.FormModeEnum formMode) {
        this.formMode = formMode;
        return this;
    }

    public FXFormLauncher initProperties(Map<String, Object> initProperties) {
        this.initProperties = initProperties;
        return this;
    }

    public FXFormLauncher modal(boolean modal) {
        this.modal = modal;
        return this;
    }

    public FXFormLauncher disableSavedDimensions(boolean disable) {
        this.disableSavedDimensions = disable;
        return this;
    }

    @SuppressWarnings("rawtypes")
    public <C extends JInvFXFormController> FXFormLauncher callback(BiConsumer<AbstractBaseController.FormReturnEnum, C> callback) {
        this.callback = callback;
        return this;
    }

    /** Opens the form and returns at once (also when modal); the result comes through the callback. */
    @SuppressWarnings("unchecked")
    public void show() {
        if (!Platform.isFxApplicationThread()) {
            Platform.runLater(this::show);
            return;
        }
        ResourceBundle formBundle = bundle;
        JInvFXFormController<Object> controller;
        Parent root;
        try {
            if (formBundle == null && controllerClass != null) {
                formBundle = AbstractBaseController.getResourceBundle(controllerClass);
            }
            URL url = FXFormLauncher.class.getClassLoader().getResource(fxmlPath);
            if (url == null) {
                throw new IOException("Не найдено представление формы " + fxmlPath);
            }
            FXMLLoader loader = new FXMLLoader(url, formBundle);
            root = loader.load();
            controller = loader.getController();
            if (controller == null) {
                throw new IOException("Представление формы " + fxmlPath + " не задаёт контроллер");
            }
        } catch (Exception e) {
            JInvErrorService.handleException(parent, e);
            return;
        }

        Map<String, Object> properties = initProperties != null ? new LinkedHashMap<>(initProperties) : new LinkedHashMap<>();
        if (disableSavedDimensions != null) {
            properties.put(DISABLE_SAVED_DIMENSIONS, disableSavedDimensions);
        }
        Stage stage = new Stage();
        stage.initOwner(ViewContext.owner(parent));
        if (modal) {
            stage.initModality(Modality.APPLICATION_MODAL);
        }
        stage.setScene(new Scene(root));
        stage.setUserData(controller);
        controller.attach(taskContext, stage, formMode, dataObject, properties, formBundle, root);

        stage.setOnCloseRequest(event -> {
            event.consume();
            controller.internalCancel();
        });
        stage.setOnHidden(event -> closed(controller));
        try {
            controller.init();
        } catch (Throwable t) {
            controller.handleException(t);
            controller.close();
        }
        if (controller.isClosed()) {
            closed(controller);
        } else {
            stage.show();
        }
    }

    @SuppressWarnings("unchecked")
    private void closed(JInvFXFormController<Object> form) {
        try {
            form.onCloseWindow();
        } catch (Throwable t) {
            JInvErrorService.handleException(parent, t);
        }
        if (callback != null) {
            try {
                callback.accept(form.formReturn, form);
            } catch (Throwable t) {
                JInvErrorService.handleException(parent, t);
            }
        }
    }
}
