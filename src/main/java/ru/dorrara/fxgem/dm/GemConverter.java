package ru.dorrara.fxgem.dm;

/**
 * Декоратор класса конвертеров типовых базовых типов данных
 */
@Deprecated
public abstract class GemConverter {
    /**
     * Строка в образ долго целого
     *
     * @param pValue
     * @return
     */
    public static Long stringToLong(String pValue) {
        // Null maps to null; any other non-numeric text, including an empty string, throws
        // NumberFormatException.
        return pValue != null ? Long.parseLong(pValue) : null;
    }
}
