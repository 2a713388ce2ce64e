/*
 * Static helpers for SQL text and entities: putting a query alias into "${qa}" placeholders,
 * reading a property through its public getter by reflection, and writing a BLOB to a file.
 */
package ru.dorrara.fxgem.dm.db;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Blob;
import java.sql.SQLException;

import ru.dorrara.fxgem.dm.exception.GemEngineException;

/**
 * Класс для работы с базой (utils)
 * 
 * 
 */
@Deprecated
public abstract class GemData {
    public static String QA_PREF = "ru.dorrara.dataset.query_alias";
    public static String QA_DEFAULT = "qrslt";

    /**
     * Replaces every "${qa}" with the alias, e.g. "${qa}.ID = 1" with "qrslt" gives "qrslt.ID =
     * 1"; a null string or a null alias returns the input unchanged.
     */
    public static String formatSQLString(String pSQLString, String pQueryAlias) {
        // Инициализация результата
        String lResult;

        // Инициализация результата
        lResult = pSQLString;

        // Replace...
        if (lResult != null && pQueryAlias != null)
            lResult = lResult.replace("${qa}", pQueryAlias);

        // Результат
        return lResult;
    }

    public static Object getEntityFieldValue(Object pEntity, String pFieldName) {
        try {
            Method lMethod;

            // Геттер get..., иначе is... (для boolean)
            try {
                // pFieldName is appended as given, so "Name" looks up getName and then isName;
                // getMethod finds only public methods.
                lMethod = pEntity.getClass().getMethod("get" + pFieldName);
            } catch (NoSuchMethodException lNoGetter) {
                lMethod = pEntity.getClass().getMethod("is" + pFieldName);
            }

            return lMethod.invoke(pEntity);
        } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException
                | InvocationTargetException lException) {
            // Any reflective failure, including an exception thrown inside the getter, yields
            // null, the same result as a getter that returns null.
            return null;
        }
    }

    public static void exportBlob(Blob pBlob, File pFile) throws GemEngineException {
        // Export BLOB to File (...)...
        try (FileOutputStream lFileOutputStream = new FileOutputStream(pFile)) {
            // Blob positions start at 1; the length is cast to int, so it must fit that range; the
            // file is overwritten and then closed by try-with-resources.
            lFileOutputStream.write(pBlob.getBytes(1L, (int) pBlob.length()));
        }
        // IOException | SQLException
        catch (IOException | SQLException lException) {
            // Генерация исключения
            throw new GemEngineException(lException);
        }
    }

}
