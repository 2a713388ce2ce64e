package ru.dorrara.fxgem.dm;

/**
 * Абстрактный класс реализующий наиболее используемые общие ключи словарей
 */
public abstract class GemNames {
    /**
     * Сообщение во всплывающих сообщениях Alert<br/>
     */
    public static final String ALERT_MESSAGE = getName("ALERT_MESSAGE");

    /**
     * Сообщение об исключении<br/>
     */
    public static final String ALERT_EXCEPTION = getName("ALERT_EXCEPTION");

    /**
     * Удаление текущей записи<br/>
     */
    public static final String ALERT_RECORD_DELETE = getName("ALERT_RECORD_DELETE");

    /**
     * Сообщение об удалении отправленной записи<br/>
     */
    public static final String ALERT_RECORD_DELETE_SENDED = getName("ALERT_RECORD_DELETE_SENDED");

    /**
     * Удаление нескольких записей<br/>
     */
    public static final String ALERT_RECORDS_DELETE = getName("ALERT_RECORDS_DELETE");

    /**
     * Добавлено записей<br/>
     */
    public static final String ALERT_RECORDS_ADDED = getName("ALERT_RECORDS_ADDED");

    /**
     * Вывод сообщение текущей записи<br/>
     */
    public static final String ALERT_SHOW_RECORD_CMESSAGES = getName("ALERT_SHOW_RECORD_CMESSAGES");

    /**
     * Исключение, попытка использовать занятый/заблокированный ресурс<br/>
     */
    public static final String ALERT_RESOURCE_BUSY = getName("ALERT_RESOURCE_BUSY");

    /**
     * Исключение, сообщение (файл).ие не найден/о<br/>
     */
    public static final String ALERT_FILE_NOT_FOUND = getName("ALERT_FILE_NOT_FOUND");

    /**
     * Сообщение о том, что файлы сохранены<br/>
     */
    public static final String ALERT_FILES_SAVED = getName("ALERT_FILES_SAVED");

    /**
     * Сообщение об ошибке не заполненности извне контролируемых полей<br/>
     */
    public static final String ALERT_CHECK_FIELD_NOT_EMPTY = getName("ALERT_CHECK_FIELD_NOT_EMPTY");

    /**
     * Добавить запись<br/>
     */
    public static final String ACTION_RECORD_ADD = getName("ACTION_RECORD_ADD");

    /**
     * Дублировать запись<br/>
     */
    public static final String ACTION_RECORD_DUPLICATE = getName("ACTION_RECORD_DUPLICATE");

    /**
     * Просмотр текущей записи (форма.view)<br/>
     */
    public static final String ACTION_RECORD_VIEW = getName("ACTION_RECORD_VIEW");

    /**
     * Редактировать записить (форма.edit)<br/>
     */
    public static final String ACTION_RECORD_EDIT = getName("ACTION_RECORD_EDIT");

    /**
     * Повторне считывание (переотображение) текущей записи в блоке<br/>
     */
    public static final String ACTION_RECORD_RELOAD = getName("ACTION_RECORD_RELOAD");

    /**
     * Проверка текущей записи<br/>
     */
    public static final String ACTION_RECORD_CHECK = getName("ACTION_RECORD_CHECK");

    /**
     * Обработка текущей записи<br/>
     */
    public static final String ACTION_RECORD_PROCESS = getName("ACTION_RECORD_PROCESS");

    /**
     * Откат обработки текущей записи<br/>
     */
    public static final String ACTION_RECORD_ROLLBACK = getName("ACTION_RECORD_ROLLBACK");

    /**
     * Акцепт текущей записи<br/>
     */
    public static final String ACTION_RECORD_ACCEPT = getName("ACTION_RECORD_ACCEPT");

    /**
     * Отказ текущей записи<br/>
     */
    public static final String ACTION_RECORD_REJECT = getName("ACTION_RECORD_REJECT");

    /**
     * Сохранить текущую запись<br/>
     */
    public static final String ACTION_RECORD_SAVE = getName("ACTION_RECORD_SAVE");

    /**
     * Просмотр текущей записи<br/>
     */
    public static final String ACTION_RECORD_SHOW = getName("ACTION_RECORD_SHOW");

    /**
     * Добавить связанную запись<br/>
     */
    public static final String ACTION_RECORD_LNK_ADD = getName("ACTION_RECORD_LNK_ADD");

    /**
     * Показать связанную запись<br/>
     */
    public static final String ACTION_RECORD_LNK_SHOW = getName("ACTION_RECORD_LNK_SHOW");

    /**
     * Добавить связанного клиента<br/>
     */
    public static final String ACTION_RECORD_CUS_ADD = getName("ACTION_RECORD_CUS_ADD");

    /**
     * Обновить связанного клиента<br/>
     */
    public static final String ACTION_RECORD_CUS_UPDATE = getName("ACTION_RECORD_CUS_UPDATE");

    /**
     * Показать связанного клиента<br/>
     */
    public static final String ACTION_RECORD_CUS_SHOW = getName("ACTION_RECORD_CUS_SHOW");

    /**
     * Просмотр транзакций задачи<br/>
     */
    public static final String ACTION_RECORD_TRN_SHOW = getName("ACTION_RECORD_TRN_SHOW");

    /**
     * Показать документы РТ текущей записи<br/>
     */
    public static final String ACTION_RECORD_DOC_RT_SHOW = getName("ACTION_RECORD_DOC_RT_SHOW");

    /**
     * Показать журнал текущей записи<br/>
     */
    public static final String ACTION_RECORD_LOG_SHOW = getName("ACTION_RECORD_LOG_SHOW");

    /**
     * Изменить порядок текущей строки (выше)<br/>
     */
    public static final String ACTION_RECORD_MOVE_UP = getName("ACTION_RECORD_MOVE_UP");

    /**
     * Изменить порядок текущей строки (ниже)<br/>
     */
    public static final String ACTION_RECORD_MOVE_DOWN = getName("ACTION_RECORD_MOVE_DOWN");

    /**
     * Изменить тип текущей записи<br/>
     */
    public static final String ACTION_RECORD_TYPE_CHANGE = getName("ACTION_RECORD_TYPE_CHANGE");

    /**
     * Удалить текущую запись<br/>
     */
    public static final String ACTION_RECORD_DELETE = getName("ACTION_RECORD_DELETE");

    /**
     * Обновить текущую запись из БД<br/>
     */
    public static final String ACTION_RECORD_REFRESH = getName("ACTION_RECORD_REFRESH");

    /**
     * Добавить записи<br/>
     */
    public static final String ACTION_RECORDS_ADD = getName("ACTION_RECORDS_ADD");

    /**
     * Добавить записи, выбрав файлы<br/>
     */
    public static final String ACTION_RECORDS_ADD_FILES = getName("ACTION_RECORDS_ADD_FILES");

    /**
     * Добавить записи, нажав получить онлайн<br/>
     */
    public static final String ACTION_RECORDS_ADD_ONLINE = getName("ACTION_RECORDS_ADD_ONLINE");

    /**
     * Добавить записи, выбрав автоматически из размещенных<br/>
     */
    public static final String ACTION_RECORDS_ADD_AUTO = getName("ACTION_RECORDS_ADD_AUTO");

    /**
     * Дублировать записи<br/>
     */
    public static final String ACTION_RECORDS_DUPLICATE = getName("ACTION_RECORDS_DUPLICATE");

    /**
     * Обработать записи<br/>
     */
    public static final String ACTION_RECORDS_PROCESS = getName("ACTION_RECORDS_PROCESS");

    /**
     * Откатить обработку записей<br/>
     */
    public static final String ACTION_RECORDS_ROLLBACK = getName("ACTION_RECORDS_ROLLBACK");

    /**
     * Акцептовать записи<br/>
     */
    public static final String ACTION_RECORDS_ACCEPT = getName("ACTION_RECORDS_ACCEPT");

    /**
     * Отвергнуть записи<br/>
     */
    public static final String ACTION_RECORDS_REJECT = getName("ACTION_RECORDS_REJECT");

    /**
     * Соединить записи (транзакции)<br/>
     */
    public static final String ACTION_RECORDS_CONCATENATE = getName("ACTION_RECORDS_CONCATENATE");

    /**
     * Сохранить записи<br/>
     */
    public static final String ACTION_RECORDS_SAVE = getName("ACTION_RECORDS_SAVE");

    /**
     * Валидировать записи<br/>
     */
    public static final String ACTION_RECORDS_VALIDATE = getName("ACTION_RECORDS_VALIDATE");

    /**
     * Очистить ошибки записей<br/>
     */
    public static final String ACTION_RECORDS_ERRORS_CLEAR = getName("ACTION_RECORDS_ERRORS_CLEAR");

    /**
     * Транзакции<br/>
     */
    public static final String ACTION_RECORDS_TRN_SHOW = getName("ACTION_RECORDS_TRN_SHOW");

    /**
     * Удалить записи<br/>
     */
    public static final String ACTION_RECORDS_DELETE = getName("ACTION_RECORDS_DELETE");

    /**
     * Запросить ответы<br/>
     */
    public static final String ACTION_RESPONSES_LOAD = getName("ACTION_RESPONSES_LOAD");

    /**
     * Добавить группу<br/>
     */
    public static final String ACTION_GROUP_ADD = getName("ACTION_GROUP_ADD");

    /**
     * Редактировать группу<br/>
     */
    public static final String ACTION_GROUP_EDIT = getName("ACTION_GROUP_EDIT");

    /**
     * Просмотр группу<br/>
     */
    public static final String ACTION_GROUP_SHOW = getName("ACTION_GROUP_SHOW");

    /**
     * Удалить группу<br/>
     */
    public static final String ACTION_GROUP_DELETE = getName("ACTION_GROUP_DELETE");

    /**
     * Установить фильтр<br/>
     */
    public static final String ACTION_FILTER_SET = getName("ACTION_FILTER_SET");

    /**
     * Отменить фильтр<br/>
     */
    public static final String ACTION_FILTER_CLEAR = getName("ACTION_FILTER_CLEAR");

    /**
     * Инициализация/переинициалазация контекста<br/>
     */
    public static final String ACTION_CONTEXT_INIT = getName("ACTION_CONTEXT_INIT");

    /**
     * Обновиться таблицы<br/>
     */
    public static final String ACTION_REFRESH = getName("ACTION_REFRESH");

    /**
     * Информация о приложении<br/>
     */
    public static final String ACTION_ABOUT_SHOW = getName("ACTION_ABOUT_SHOW");

    /**
     * Показать/испольсовать книгу сообщений<br/>
     */
    public static final String ACTION_CMSG_SHOW = getName("ACTION_CMSG_SHOW");

    /**
     * Показать/использовать общий справочник<br/>
     */
    public static final String ACTION_GNAMES_SHOW = getName("ACTION_GNAMES_SHOW");

    /**
     * Показать/использовать CNMS<br/>
     */
    public static final String ACTION_CNMS_SHOW = getName("ACTION_CNMS_SHOW");

    /**
     * Показать/использовать GVC<br/>
     */
    public static final String ACTION_GVC_SHOW = getName("ACTION_GVC_SHOW");

    /**
     * Показать/использовать журнал отладки, отображение сообщений журнала отладки (окно LOG)<br/>
     */
    public static final String ACTION_LOG_SHOW = getName("ACTION_LOG_SHOW");

    /**
     * Показать/использовать ОКСМ<br/>
     */
    public static final String ACTION_OKSM_SHOW = getName("ACTION_OKSM_SHOW");

    /**
     * Показать/использовать БД дополнительных индексов<br/>
     */
    public static final String ACTION_OUS_SMR_SHOW = getName("ACTION_OUS_SMR_SHOW");

    /**
     * Показать/использовать Предпочтения<br/>
     */
    public static final String ACTION_PREFS_SHOW = getName("ACTION_PREFS_SHOW");

    /**
     * Показать/испольсовать Печать<br/>
     */
    public static final String ACTION_PRINT_SHOW = getName("ACTION_PRINT_SHOW");

    /**
     * Показать/использовать Форматы ВСМР<br/>
     */
    public static final String ACTION_VSMR_SHOW = getName("ACTION_VSMR_SHOW");

    /**
     * Показать/использовать Документы РТ<br/>
     */
    public static final String ACTION_DOC_RT_SHOW = getName("ACTION_DOC_RT_SHOW");

    /**
     * Подтвердить ввод/действие<br/>
     */
    public static final String ACTION_CONFIRM = getName("ACTION_CONFIRM");

    /**
     * Отменить действие<br/>
     */
    public static final String ACTION_CANCEL = getName("ACTION_CANCEL");

    /**
     * Получение имени из общего справочника<br/>
     *
     * @param pKey
     * @return
     */
    private static String getName(String pKey) {
        // Every constant above is read once, when the class loads, from the NAMES bundle. A
        // missing key throws MissingResourceException, so the class fails to initialize. Each key
        // string must therefore exist in that bundle, and adding a constant means adding its key
        // there too. Because the values are read at load time, a bundle edit takes effect only on
        // a new class load, and the locale chosen then is fixed for the life of the class.
        return GemBundles.NAMES.getString(pKey);
    }
}
