package ru.dorrara.fxgem.dm;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;

import ru.dorrara.fxgem.dm.string.GemUChar;

/**
 * Абстрактный класс общих постоянных, доступных как статические<br/>
 */
public abstract class GemEngine {
    /**
     * Кодировка чтения/записи файлов (UTF 8)<br/>
     */
    @Deprecated
    public static final Charset CHARSET_UTF_8 = StandardCharsets.UTF_8;

    /**
     * Кодировка чтения/записи файлов (CP 866)<br/>
     */
    public static final Charset CHARSET_CP_866 = Charset.forName("CP866");

    /**
     * Домашний каталог пользователя<br/>
     */
    public static final String USER_HOME_DIRECTORY = System.getProperty("user.home");

    /**
     * Разделитель строк<br/>
     */
    public static final String LS = System.getProperty("line.separator");

    /**
     * Два разделителя строк (LS)<br/>
     */
    public static final String LS_SEC = LS + LS;

    /**
     * Разделитель строк для DOS (CR + LF)<br/>
     */
    @Deprecated
    public static final String LS_WIN = new GemUChar(13).toString() + new GemUChar(10).toString();

    /**
     * Разделитель строк для UNIX (LF)<br/>
     */
    @Deprecated
    public static final String LS_LIN = new GemUChar(10).toString();

    /**
     * Разделитель путей файловых систем<br/>
     */
    public static final String FS = System.getProperty("file.separator");

    /**
     * Разделитель адреса ресурсов Java<br/>
     */
    public static final String JS = "/";

    /**
     * Разделитель колонок для файлов задач<br/>
     */
    public static final String TAB = "\t";

    /**
     * Постоянное выражение равное истине<br/>
     */
    public static final String ONE_EQUALS_ONE = "1 = 1";

    /**
     * Постоянное целое значение представляющее True<br/>
     */
    @Deprecated
    public static final Long ITRUE = 1L;

    /**
     * Постоянное целое значение представляющее False<br/>
     */
    @Deprecated
    public static final Long IFALSE = 0L;

    /**
     * Постоянное целое значение представляющее Ошибку<br/>
     */
    @Deprecated
    public static final Long IERROR = -1L;

    /**
     * Постоянное целое значение представляющее True<br/>
     */
    public static final long TRUE = 1L;

    /**
     * Постоянное целое значение представляющее False<br/>
     */
    public static final long FALSE = 0L;

    /**
     * Постоянное целое значение представляющее Ошибку<br/>
     */
    public static final long ERROR = -1L;

    /**
     * Постоянное обобщенное значение заголовка формы (используется в различных целях)<br/>
     */
    public static final String FORM_TITLE = "FORM_TITLE";

    /**
     * Постоянное значение заголовка окна формы при добавлении<br/>
     */
    public static final String FORM_TITLE_INS = "FORM_TITLE_INS";

    /**
     * Постоянное значение заголовка окна формы при отсутствии действий<br/>
     */
    public static final String FORM_TITLE_NONE = "FORM_TITLE_NONE";

    /**
     * Постоянное значение заголовка окна формы при просмотре записи<br/>
     */
    public static final String FORM_TITLE_SHOW = "FORM_TITLE_SHOW";

    /**
     * Постоянное значение заголовка окна формы при редактировании записи<br/>
     */
    public static final String FORM_TITLE_EDIT = "FORM_TITLE_EDIT";

    /**
     * Постоянно значение заголовка окна формы при удалении записи<br/>
     */
    public static final String FORM_TITLE_DEL = "FORM_TITLE_DEL";

    /**
     * Форматтер только дата в русском представлении<br/>
     */
    public static final DateTimeFormatter DF_RUS = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /**
     * Форматтер даты/времени в русском представлении<br/>
     */
    public static final DateTimeFormatter DTF_RUS = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
}
