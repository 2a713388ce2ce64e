/*
 * Tests UploadManager directly: exporting stored file contents from expf to disk, both by request
 * id and into a given directory, and marking every file of its current request without duplicates.
 */
package ru.dorrara.fxgem.upload;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.dorrara.fxgem.GemTestSupport;

class UploadManagerTest extends GemTestSupport {

    @TempDir
    Path dir;

    private long count(String query, Object... args) {
        return ((Number) value(query, args)).longValue();
    }

    @Test
    void exportFilesByRequestIdAndByTheCurrentOne() throws Exception {
        Path stored = dir.resolve("r1.xml");
        Files.createDirectory(dir.resolve("out"));
        // Row 1 keeps a full path under dir. Row 2's path is in a missing directory, and the
        // export below writes it under out by its file name r2.xml.
        sql("insert into expf values (1, 5, ?, user, ?), (2, 6, ?, user, ?)", stored.toString(),
                "one".getBytes(StandardCharsets.UTF_8), "/nowhere/r2.xml", "two".getBytes(StandardCharsets.UTF_8));
        UploadManager manager = new UploadManager(tc);

        // Request 5 exports only its one file, to its stored path.
        assertEquals(1, manager.exportFiles(5L));
        assertEquals("one", Files.readString(stored));
        assertEquals(1, manager.exportFiles(dir.resolve("out").toString()));
        assertEquals("two", Files.readString(dir.resolve("out/r2.xml")));
        // Every exported row has been removed from expf.
        assertEquals(0, count("select count(*) from expf"));
    }

    @Test
    void markAllMarksTheFilesOfTheRequest() throws Exception {
        Files.writeString(dir.resolve("a.txt"), "1");
        Files.writeString(dir.resolve("b.txt"), "2");
        UploadManager manager = new UploadManager(tc);
        manager.setInputDirectory(dir);
        manager.setFilter(".*");
        manager.initData();

        manager.markAll(77L);
        // Marking twice still gives two marks, one per file, so repeated marks are not duplicated.
        manager.markAll(77L);

        // Marks are joined to the upload view by rowid and counted for marker 77 and the manager's
        // request.
        assertEquals(2, count("select count(*) from mrk m join v_uplf v on v.\"ROWID\" = m.rmrkrowid"
                + " where m.imrkmarkerid = 77 and v.irequestid = ?", manager.getRequestId()));
    }
}
