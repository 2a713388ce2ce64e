/*
 * Turns a file into string chunks or a database CLOB. readDbfFile and readTextFile read the file
 * at filePath as one string per DBF record or text line. groupStrings then packs every 1000 of
 * them into one string, with "@{ls}" after each. The static fileToClob streams any given path into
 * a CLOB created on the task's connection.
 */
package ru.dorrara.fxgem.io;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.sql.Clob;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

import ru.dorrara.bicomp.dbf.dbfRecord;
import ru.dorrara.bicomp.dbf.dbfTable;
import ru.dorrara.tc.TaskContext;

public class FileReader {

    // Путь к файлу
    private final Path filePath;

    public FileReader (File file) {

        filePath = file.toPath();

    }

    public FileReader (Path path) {

        filePath = path;

    }

    public Path getFilePath() {

        return filePath;

    }

    /**
     * Concatenates the strings, each followed by ls, into chunks of groupSize entries, and the
     * remainder forms a final shorter chunk. Example: 2500 strings with groupSize 1000 give chunks
     * of 1000, 1000 and 500 entries, and an empty list gives an empty result. With groupSize 0 or
     * less the counter never matches, so all strings end up in one chunk.
     */
    public static List<String> groupStrings(List<String> strings, int groupSize, String ls) {

        List<String> result = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        int counter = 0;
        for (String str : strings) {
            stringBuilder.append(str).append(ls);
            if (++counter == groupSize) {
                result.add(stringBuilder.toString());
                stringBuilder = new StringBuilder();
                counter = 0;
            }
        }
        // Adds the trailing partial group; it is skipped when the count divided evenly and the
        // builder was just reset.
        if (!String.valueOf(stringBuilder).isEmpty()) {
            result.add(stringBuilder.toString());
        }

        return result;

    }

    public List<String> readDbfFile() throws IOException {

        List<String> result = new ArrayList<>();
        // Короткие записи соединяем в группы(по 1000 строк)
        String cs = "@{cs}";
        try (dbfTable table = new dbfTable(filePath.toAbsolutePath().toString(), 0, 1)) {
            for (dbfRecord record : table) {
                // Joins 24 trimmed DBF fields in a fixed order with the "@{cs}" separator, giving
                // 23 separators per row.
                String row = record.getc("NUMBER").trim() + cs + record.getc("TERROR").trim() + cs + record.getc("TU").trim() + cs +
                        record.getc("NAMEU").trim() + cs + record.getc("DESCRIPT").trim() + cs + record.getc("CITIZEN").trim() + cs +
                        record.getc("KODCR").trim() + cs + record.getc("KODCN").trim() + cs + record.getc("AMR").trim() + cs +
                        record.getc("ADRESS").trim() + cs + record.getc("KD").trim() + cs + record.getc("SD").trim() + cs +
                        record.getc("RG").trim() + cs + record.getc("ND").trim() + cs + record.getc("VD").trim() + cs + record.getc("GR").trim() + cs +
                        record.getc("YR").trim() + cs + record.getc("MR").trim() + cs + record.getc("CB_DATE").trim() + cs +
                        record.getc("CE_DATE").trim() + cs + record.getc("FOUNDER").trim() + cs + record.getc("DIRECTOR").trim() + cs +
                        record.getc("ROW_ID").trim() + cs + record.getc("TERRTYPE").trim();
                result.add(row);
            }

        }

        result = groupStrings(result, 1000, "@{ls}");

        return result;

    }

    public List<String> readTextFile() throws IOException {

        List<String> result = FileUtils.readLines(filePath.toFile(), StandardCharsets.UTF_8);

        result = groupStrings(result, 1000, "@{ls}");

        return result;

    }

    public static Clob fileToClob(TaskContext taskContext, Path filePath) throws SQLException, IOException {

        // A missing path raises FileNotFoundException, while an existing path that is not a
        // regular file, such as a directory, raises NoSuchFileException.
        if (!Files.exists(filePath)) {
            throw new FileNotFoundException(filePath.toString());
        }
        if (!Files.isRegularFile(filePath)) {
            throw new NoSuchFileException(filePath.toString());
        }

        Clob clob = taskContext.getConnection().createClob();

        // JDBC positions start at 1, so writing begins at the start of the CLOB; closing the outer
        // writer flushes its buffer before the CLOB is returned.
        try (Writer writer = new BufferedWriter(clob.setCharacterStream(1L))) {
            // Decodes the file as UTF-8, the default of Files.newBufferedReader, and copies it in
            // 32768-character blocks.
            try (Reader reader = Files.newBufferedReader(filePath)) {
                char[] buf = new char[32768];
                int len;
                while ((len = reader.read(buf)) != -1)
                    writer.write(buf, 0, len);
            }
        }

        return clob;

    }

}
