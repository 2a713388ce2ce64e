/*
 * Formats each log record in this order: its time in the system default zone via
 * GemEngine.DTF_RUS, its level, GemEngine.LS, the message with parameters filled in by
 * formatMessage, then GemEngine.LS_SEC.
 */
package ru.dorrara.fxgem.log;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

import ru.dorrara.fxgem.dm.GemEngine;

public class LogFormatter extends Formatter {

    @Override
    public String format(final LogRecord record) {
        return GemEngine.DTF_RUS.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(record.getMillis()), ZoneId.systemDefault()))
                + " " + record.getLevel() + GemEngine.LS + formatMessage(record) + GemEngine.LS_SEC;
    }

}
