package ru.dorrara.fxgem.ui;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.function.BiConsumer;

import ru.dorrara.fx.dialog.JInvAboutDialog;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.fxgem.dm.GemResources;
import ru.dorrara.tc.TaskContext;

/**
 * Коллекция методов, предназначеных для вызова форм.
 */
@Deprecated
public abstract class GemCall {
    /**
     * Вызов стандартной формы.
     *
     * @param pTaskContext       контекст задании.
     * @param pParentViewContext контекст представления родительской формы.
     * @param pControllerClass   класс контроллера формы.
     * @param pFormMode          режим работы формы.
     * @param pModal             модальность.
     * @param pResizable         ресайзбилити.
     * @param pEntity            сущность.
     * @param pParameters        параметры вызова.
     * @param pConsumer          обработчик вызвращвемых из формы значений.
     */
    @SuppressWarnings("unchecked")
    public static void showForm(TaskContext pTaskContext, ViewContext pParentViewContext, Class pControllerClass, AbstractBaseController.FormModeEnum pFormMode, Boolean pModal, Boolean pResizable, Object pEntity, Map<String, Object> pParameters, BiConsumer<AbstractBaseController.FormReturnEnum, JInvFXFormController> pConsumer) {
        // Необходимо для устранения NPE при вызове формы без параметров
        Map<String, Object> lParameters = (pParameters != null) ? pParameters : new LinkedHashMap<>();
        // The form source and its resource bundle are both located from the controller class, so
        // the FXML and bundle must sit at the paths GemResources derives for it.
        new FXFormLauncher(pTaskContext, pParentViewContext, GemResources.genPath(pControllerClass, GemResources.Path.FORM_SOURCE))
                .bundle(ResourceBundle.getBundle(GemResources.genPath(pControllerClass, GemResources.Path.FORM_BUNDLE)))
                .dataObject(pEntity)
                .dialogMode(pFormMode)
                .initProperties(lParameters)
                .modal(pModal)
                .disableSavedDimensions(!pResizable)
                .callback(pConsumer)
                .show();
    }

    /**
     * The release map is passed to the about dialog as given.
     */
    public static void showAboutForm(ViewContext pParentViewContext, Map<String, String> release) {
        new JInvAboutDialog(release, pParentViewContext).show();
    }
}
