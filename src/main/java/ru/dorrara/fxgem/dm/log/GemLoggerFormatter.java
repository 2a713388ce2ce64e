/*
 * Formats each log record as its time in the system default zone via GemEngine.DTF_RUS, a space
 * and the level name, then the message on the next line, closed by GemEngine.LS_SEC.
 */
package ru.dorrara.fxgem.dm.log;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

import ru.dorrara.fxgem.dm.GemEngine;

/**
 * Класс форматирования вывода лог-файла
 * @deprecated 
 */
@Deprecated
public class GemLoggerFormatter extends Formatter {

    @Override
    public String format(LogRecord record) {
        StringBuilder result = new StringBuilder();
        result.append(GemEngine.DTF_RUS.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(record.getMillis()), ZoneId.systemDefault())));
        result.append(" ").append(record.getLevel()).append(GemEngine.LS);
        // formatMessage fills {0}-style parameters and localises the text as the base Formatter
        // does.
        result.append(formatMessage(record)).append(GemEngine.LS_SEC);
        return result.toString();
    }
}
