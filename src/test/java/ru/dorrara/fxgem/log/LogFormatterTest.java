/*
 * Checks that LogFormatter renders a record as a date-time and level line, then the message with
 * its {0} parameter filled in, then one blank line.
 */
package ru.dorrara.fxgem.log;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;

class LogFormatterTest {

    @Test
    void formatsDateLevelAndMessage() {
        LogRecord record = new LogRecord(Level.WARNING, "файл {0}");
        record.setParameters(new Object[] {"a.txt"});
        // The instant is built in the system zone, so the expected local time 14:07:09 holds in
        // whatever zone the test runs.
        record.setInstant(LocalDateTime.of(2024, 3, 5, 14, 7, 9).atZone(ZoneId.systemDefault()).toInstant());
        String ls = System.lineSeparator();

        assertEquals("05.03.2024 14:07:09 WARNING" + ls + "файл a.txt" + ls + ls, new LogFormatter().format(record));
    }
}
