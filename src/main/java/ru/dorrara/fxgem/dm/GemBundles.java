package ru.dorrara.fxgem.dm;

import java.util.ResourceBundle;

/**
 * Абстрактный класс реализующий доступ к ресурчным файлам в папках:<br/>
 * {@link GemResources.Path#LOV_BUNDLE} - Книги сообщений списков значений<br/>
 * {@link GemResources.Path#FORM_BUNDLE} - Книги сообщений форм<br/>
 * {@link GemResources.Path#DAO_SOURCE} - Файлы конфигурации DAO компонентов<br/>
 * {@link GemResources.Path#FORM_SOURCE} - Исходные коды FXML форм<br/>
 * {@link #RELEASE} - Файл версии клиентского приложения<br/>
 * {@link #NAMES} - Файл общего справочника<br/>
 */
public abstract class GemBundles {
    /**
     * Файл версии клиентского приложения<br/>
     */
    public static final ResourceBundle RELEASE = getBundle("GemRelease");

    /**
     * Файл общего справочника<br/>
     */
    public static final ResourceBundle NAMES = getBundle("GemNames");

    /**
     * Получение книг сообщений для pClass
     *
     * @param pClass
     * @param pKey
     * @return
     */
    public static ResourceBundle getBundle(Class pClass, String pKey) {
        // The bundle base name is the class's package path plus the key, for example
        // ru/dorrara/fxgem/dm/GemNames for key GemNames here.
        return ResourceBundle.getBundle(GemResources.genPath(pClass, GemResources.Path.CLASS_PACKAGE) + pKey);
    }

    /**
     * Получение книг сообщений для данного класса
     *
     * @param pKey
     * @return
     */
    protected static ResourceBundle getBundle(String pKey) {
        // Resolves relative to this class's package, so RELEASE and NAMES must sit beside
        // GemBundles; a missing bundle throws MissingResourceException during class
        // initialization.
        return getBundle(GemBundles.class, pKey);
    }
}
