package ru.dorrara.fxgem.dm.dao;

import java.sql.SQLException;

import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

/**
 * Абстрактный класс DAO
 */
@Deprecated
public abstract class GemDao {
    // Контекст сессии
    private final TaskContext gTaskContext;

    /**
     * Создание объекта типа {@link GemDao}
     *
     * @param pTaskContext Контекст сессии
     */
    public GemDao(TaskContext pTaskContext) {
        super();
        gTaskContext = pTaskContext;
    }

    /**
     * Получение контекста сессии
     * 
     * @return Контекст сессии
     */
    public TaskContext getTaskContext() {
        return gTaskContext;
    }

    /**
     * Получение логин пользователя из контекста сессии
     * 
     * @return Логин пользователя
     * @throws {@link GemDaoException}
     */
    public String getUserLogName() throws GemDaoException {
        try {
            // The user name comes from the JDBC connection metadata, not from any stored setting.
            // A SQLException is rethrown wrapped, so callers only handle GemDaoException.
            return getTaskContext().getConnection().getMetaData().getUserName();
        }
        catch (SQLException lException) {
            //Генерация исключения-дубликата
            throw new GemDaoException(lException);
        }
    }

    /**
     * This returns pDefaultValue only when pValue is null. Any non-null value, including an empty
     * string or zero, is returned unchanged.
     */
    public Object formatParameter(Object pValue, Object pDefaultValue) {
        //Инициализация результата
        Object lResult;
        if (pValue == null) {
            lResult = pDefaultValue;
        } else {
            lResult = pValue;
        }

        //Результат
        return lResult;
    }

    /**
     * <p>
     * Форматирование параметра long
     * </p>
     * 
     * <p>
     * Если значение равно <code>null</code> вернется <code>pDefaultValue</code> иначе pValue.
     * {@link #formatParameter(Object, Object)}
     * </p>
     *
     * @param pValue Исходное значение
     * @param pDefaultValue Значение по умолчанию
     * @return Отформатированное значение
     */
    public Long formatLongParameter(Long pValue, Long pDefaultValue) {
        // The cast cannot fail here, because both arguments are already Long.
        return (Long) formatParameter(pValue, pDefaultValue);
    }

    /**
     * <p>
     * Commit транзакции
     * </p>
     * <p>
     * Обёртка для ПК (commit)
     * </p>
     *
     * @throws GemDaoException
     */
    public void commit() throws GemDaoException {
        try {
            // This commits everything pending on the shared session connection, including work
            // done by other DAOs on the same TaskContext.
            getTaskContext().getConnection().commit();
        }
        catch (SQLException lException) {
            //Генерация исключения-дубликата
            throw new GemDaoException(lException);
        }
    }

}
