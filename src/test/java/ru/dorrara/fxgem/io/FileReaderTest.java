/*
 * Tests FileReader on a DBF file, a text file and a file copied into a Clob through tc. The
 * readers return groups of strings. Within a group, a DBF record's fields are joined by @{cs}, and
 * each record or text line ends with @{ls}; text lines are grouped a thousand at a time.
 */
package ru.dorrara.fxgem.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Clob;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.linuxense.javadbf.DBFDataType;
import com.linuxense.javadbf.DBFField;
import com.linuxense.javadbf.DBFWriter;

import ru.dorrara.fxgem.GemTestSupport;

class FileReaderTest extends GemTestSupport {

    /**
     * These 24 names are written as the DBF columns, each a 10-character text field.
     */
    private static final String[] FIELDS = {"NUMBER", "TERROR", "TU", "NAMEU", "DESCRIPT", "CITIZEN", "KODCR", "KODCN",
            "AMR", "ADRESS", "KD", "SD", "RG", "ND", "VD", "GR", "YR", "MR", "CB_DATE", "CE_DATE", "FOUNDER", "DIRECTOR",
            "ROW_ID", "TERRTYPE"};

    @TempDir
    Path dir;

    @Test
    void readDbfFileJoinsTheFieldsInOrder() throws Exception {
        Path file = dir.resolve("t.dbf");
        try (OutputStream out = Files.newOutputStream(file)) {
            DBFWriter writer = new DBFWriter(out);
            DBFField[] fields = new DBFField[FIELDS.length];
            for (int i = 0; i < FIELDS.length; i++) {
                fields[i] = new DBFField(FIELDS[i], DBFDataType.CHARACTER, 10);
            }
            writer.setFields(fields);
            for (String row : new String[] {"a", "b"}) {
                Object[] values = new Object[FIELDS.length];
                for (int i = 0; i < FIELDS.length; i++) {
                    // Values run " a0" to " a23"; the expected output lacks the leading space, so
                    // fields are trimmed.
                    values[i] = " " + row + i;
                }
                writer.addRecord(values);
            }
            writer.close();
        }

        List<String> groups = new FileReader(file).readDbfFile();

        assertEquals(1, groups.size());
        // Both records fit in one group, and splitting on @{ls} yields two parts.
        assertEquals(2, groups.get(0).split("@\\{ls}").length);
        assertEquals("a0@{cs}a1@{cs}a2", groups.get(0).substring(0, 16));
        // The group ends with the last field of the last record, b23, followed by @{ls}.
        assertEquals("b23@{ls}", groups.get(0).substring(groups.get(0).length() - 8));
    }

    @Test
    void readTextFileGroupsAThousandLines() throws Exception {
        Path file = dir.resolve("t.txt");
        // 2500 lines give groups of 1000, 1000 and 500, so the third group holds 500 lines.
        Files.write(file, Collections.nCopies(2500, "строка"));

        List<String> groups = new FileReader(file.toFile()).readTextFile();

        assertEquals(3, groups.size());
        assertEquals("строка@{ls}".repeat(500), groups.get(2));
    }

    @Test
    void fileToClobHoldsTheText() throws Exception {
        Path file = dir.resolve("t.txt");
        Files.writeString(file, "текст\nфайла");

        Clob clob = FileReader.fileToClob(tc, file);

        assertEquals("текст\nфайла", clob.getSubString(1, (int) clob.length()));
        // A path with no file is expected to raise FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> FileReader.fileToClob(tc, dir.resolve("none")));
    }
}
