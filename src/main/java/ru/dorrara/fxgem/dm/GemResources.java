package ru.dorrara.fxgem.dm;

/**
 * Абстрактный комплектующий класс для создания пути к ресурчным файлам в папках:<br/>
 * {@link Path#LOV_BUNDLE} - Книги сообщений списков значений<br/>
 * {@link Path#FORM_BUNDLE} - Книги сообщений форм<br/>
 * {@link Path#DAO_SOURCE} - Файлы конфигурации DAO компонентов<br/>
 * {@link Path#FORM_SOURCE} - Исходные коды FXML форм<br/>
 * <p>
 * Принимаемый аргумент тип адреса (ресурса): {@link Path}<br/>
 * <p>
 * Пример использования:
 * <pre>
 * {@code
 *
 * URL url = GemResources.class.getResource(GemResources.genPath(SobrMainForm.class, GemResources.Path.FORM_SOURCE));
 * }
 * </pre>
 */
public abstract class GemResources {
    /**
     * Тип пути к ресурсам
     */
    public enum Path {
        /**
         * Java путь к классу
         */
        CLASS_PACKAGE,
        /**
         * Путь к файлу представления FXML формы
         */
        FORM_SOURCE,
        /**
         * Путь к файлу книги сообщений
         */
        FORM_BUNDLE,
        /**
         * Путь к файлу книги сообщений
         */
        LOV_BUNDLE,
        /**
         * Путь к файлу конфигурации DAO модуля
         */
        DAO_SOURCE
    }

    /**
     * Получение пути к ресурчных файлам указанного типа по переданному классу.<br/>
     *
     * @param pClass   - класс автом из которого будет создан путь к ресурчному файлу
     * @param pPath    - тип пути
     * @return сгенерированная строка
     */
    public static String genPath(Class pClass, Path pPath) {
        // Stays null only if pPath is unmatched; a null pPath throws NullPointerException at the
        // switch instead.
        String lResult = null;

        // pClass.getPackage() can be null for a class with no package, which would throw here; the
        // path ends with a slash and has no leading slash.
        String lPackagePath = pClass.getPackage().getName().replace(".", "/") + "/";

        switch (pPath) {
            case CLASS_PACKAGE:
                lResult = lPackagePath;
                break;
            case FORM_SOURCE:
                // /ru/dorrara/sobr/ui/view/controller/SobrMainController --> ui/view/
                // SobrMainController --> SobrMainForm.fxml
                lResult = lPackagePath.replace("/controller/", "/form/") +
                        pClass.getSimpleName().replace("Controller", "Form") +
                        ".fxml";
                break;
            case FORM_BUNDLE:
                // /ru/dorrara/sobr/ui/view/controller/SobrMainController --> SobrMainForm.properties || SobrMainForm_ru.properties
                lResult = lPackagePath.replace("/controller/", "/form/") +
                        pClass.getSimpleName().replace("Controller", "Form");
                break;
            case LOV_BUNDLE:
                // /ru/dorrara/sobr/ui/view/controller/SobrCurrencyLov --> SobrCurrencyLov.properties || SobrCurrencyLov_ru.properties
                lResult = lPackagePath + pClass.getSimpleName();
                break;
            case DAO_SOURCE:
                // /ru/dorrara/sobr/dao/SobrMainForm --> SobrMainForm.xml
                lResult = lPackagePath.replace("/dao/", "/plsql/") +
                        pClass.getSimpleName() +
                        ".xml";
                break;
        }

        return lResult;
    }
}
