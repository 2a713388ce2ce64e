/* Stand-in for the maker's framework class ru.dorrara.bicomp.dbf.dbfTable: a DBF file read record by record,
   handed on to javadbf (com.linuxense.javadbf.DBFReader). Deleted records are skipped. The character set is the one
   the file header names; a header that names none is read as DOS Cyrillic (IBM866). */
package ru.dorrara.bicomp.dbf;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.NoSuchElementException;

import com.linuxense.javadbf.DBFException;
import com.linuxense.javadbf.DBFReader;
import com.linuxense.javadbf.DBFRow;

public class dbfTable implements Iterable<dbfRecord>, AutoCloseable {
    private final DBFReader reader;

    /** The two numbers the callers pass (0, 1) are accepted as given; no caller shows what they select. */
    public dbfTable(String path, int mode, int option) throws IOException {
        Charset charset = hasLanguageDriver(path) ? null : Charset.forName("IBM866");
        InputStream in = new BufferedInputStream(Files.newInputStream(Paths.get(path)));
        try {
            reader = new DBFReader(in, charset);
        } catch (DBFException ex) {
            in.close();
            throw new IOException(ex.getMessage(), ex);
        }
    }

    /** Byte 29 of a DBF header is the language driver id; 0 means the file names no character set. */
    private static boolean hasLanguageDriver(String path) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            if (file.length() < 30) {
                return false;
            }
            file.seek(29);
            return file.read() != 0;
        }
    }

    @Override
    public Iterator<dbfRecord> iterator() {
        return new Iterator<dbfRecord>() {
            private DBFRow next = reader.nextRow();

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public dbfRecord next() {
                if (next == null) {
                    throw new NoSuchElementException();
                }
                dbfRecord record = new dbfRecord(next);
                next = reader.nextRow();
                return record;
            }
        };
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
