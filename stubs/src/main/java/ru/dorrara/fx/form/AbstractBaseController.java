/* Stand-in for the maker's framework class ru.dorrara.fx.form.AbstractBaseController: form modes, form results and the
   resource bundle rule of a form. */
package ru.dorrara.fx.form;

import java.util.ResourceBundle;

public abstract class AbstractBaseController {

    public enum FormModeEnum {
        VM_NONE, VM_SHOW, VM_INS, VM_EDIT, VM_CHOICE, VM_CHOICE_MARKED
    }

    public enum FormReturnEnum {
        RET_OK, RET_CANCEL
    }

    /**
     * The bundle of a class: "<package path>/<simple name without the suffix Controller>", e.g. main/MainViewController
     * reads main/MainView.properties. FXFormLauncher finds a form's FXML by the same base name.
     */
    public static ResourceBundle getResourceBundle(Class<?> cls) {
        return ResourceBundle.getBundle(baseName(cls), java.util.Locale.getDefault(), cls.getClassLoader());
    }

    static String baseName(Class<?> cls) {
        String name = cls.getSimpleName();
        if (name.endsWith("Controller")) {
            name = name.substring(0, name.length() - "Controller".length());
        }
        // A slash-separated name: ResourceBundle then never tries to load the class itself as a bundle.
        return cls.getPackageName().replace('.', '/') + "/" + name;
    }
}
