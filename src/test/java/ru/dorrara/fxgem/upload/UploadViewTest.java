/*
 * Tests the file-upload form opened on a temporary directory with a .txt filter. Listing registers
 * matching files as UPLF rows. Processing runs a named database function on each marked file, then
 * moves or renames the processed ones. Errors are shown per row. check is registered as that
 * function through an H2 alias and fails on content containing "bad". Helpers write files, open
 * the form with extra parameters, mark all rows and read UPLF columns by file name.
 */
package ru.dorrara.fxgem.upload;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javafx.css.PseudoClass;
import javafx.scene.control.TableCell;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTextArea;
import ru.dorrara.fxgem.GemTestSupport;
import ru.dorrara.fxgem.action.ActionShowUploadForm;
import ru.dorrara.fxgem.facade.GemApp;

public class UploadViewTest extends GemTestSupport {

    private static final String TITLE = "Загрузка файлов";

    @TempDir
    Path dir;

    /** The processing function of the tests: fails on a stored content that says "bad". */
    public static Long check(Connection con, Long id) throws SQLException {
        try (PreparedStatement ps = con.prepareStatement("select bdata from uplf where iid = ?")) {
            ps.setLong(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                // The row for id must exist; its content is read as UTF-8 text.
                rs.next();
                if (new String(rs.getBytes(1), StandardCharsets.UTF_8).contains("bad")) {
                    // This message becomes the row's error text shown by the form.
                    throw new SQLException("плохое содержимое");
                }
            }
        }
        return id;
    }

    /**
     * Arguments alternate name and content; an odd count fails on the missing content.
     */
    private void files(String... nameAndContent) throws Exception {
        for (int i = 0; i < nameAndContent.length; i += 2) {
            Files.writeString(dir.resolve(nameAndContent[i]), nameAndContent[i + 1]);
        }
    }

    private Stage open(Object... keysAndValues) {
        // Directory and filter are defaults; a later key pair with the same key overrides them.
        Map<String, Object> param = new HashMap<>(Map.of("PARAMETER_DIRECTORY", dir.toString(), "PARAMETER_FILTER", ".*\\.txt"));
        for (int i = 0; i < keysAndValues.length; i += 2) {
            param.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        fx(() -> GemApp.showUplfForm(null, tc, param));
        return window(TITLE);
    }

    private List<PUplf> rowsOf(Stage form) {
        JInvTable<PUplf> table = lookup(form, "#uplfTable");
        return call(() -> List.copyOf(table.getItems()));
    }

    private void markAll(Stage form) {
        JInvTable<PUplf> table = lookup(form, "#uplfTable");
        run(() -> table.getDataSetAdapter().getDataSet().markAllRows(true));
    }

    /**
     * column is spliced into the SQL, so it may be an expression such as utf8tostring(bdata).
     */
    private Object column(String column, String fileName) {
        return value("select " + column + " from uplf where cfilename = ?", fileName);
    }

    @Test
    void showUplfFormRegistersAndListsTheFilesOfTheFilter() throws Exception {
        files("a.txt", "1", "b.txt", "2", "c.dat", "3");
        // A row from another request, 0, exists before opening. Afterwards only a.txt and b.txt
        // remain, so c.dat is skipped by the filter and old.txt is gone.
        sql("insert into uplf (iid, irequestid, cfilename, cfilepath, cuser) values (uplf_seq.nextval, 0, 'old.txt', 'old.txt', user)");

        Stage form = open();
        waitUntil(() -> rowsOf(form).size() == 2);

        assertEquals(List.of("a.txt", "b.txt"), rowsOf(form).stream().map(PUplf::getCFILENAME).toList());
        assertEquals(2L, ((Number) value("select count(*) from uplf")).longValue());
    }

    @Test
    void processMarkedStoresRunsMovesAndShowsTheError() throws Exception {
        files("good.txt", "ok", "bad.txt", "bad");
        // The H2 alias exposes check as the SQL function upload_check.
        sql("create alias upload_check for \"ru.dorrara.fxgem.upload.UploadViewTest.check\"");
        Stage form = open("PARAMETER_FUNCTION", "upload_check");
        UploadViewController controller = (UploadViewController) form.getUserData();
        waitUntil(() -> rowsOf(form).size() == 2);

        markAll(form);
        // processFiles is called directly, not through the toolbar.
        controller.processFiles();
        waitUntil(() -> rowsOf(form).stream().anyMatch(PUplf::getIERROR));

        // A processed file moves to processed/ by default; the failed one stays in place.
        assertTrue(Files.exists(dir.resolve("processed/good.txt")));
        assertFalse(Files.exists(dir.resolve("good.txt")));
        assertTrue(Files.exists(dir.resolve("bad.txt")));
        assertEquals(1L, ((Number) column("iprocessed", "good.txt")).longValue());
        // The stored content is checked by decoding bdata.
        assertEquals("ok", column("utf8tostring(bdata)", "good.txt"));
        JInvTable<PUplf> table = lookup(form, "#uplfTable");
        // After processing, row 0 is bad.txt; selecting it shows its error text.
        fx(() -> table.getSelectionModel().select(rowsOf(form).get(0)));
        assertEquals("bad.txt", rowsOf(form).get(0).getCFILENAME());
        assertEquals("плохое содержимое", ((JInvTextArea) lookup(form, "#uplfErrMsgField")).getText());
        TableCell<?, ?> bad = cell(table, "bad.txt");
        // Failed rows get the red style and red text, processed rows the green style.
        assertTrue(bad.getPseudoClassStates().contains(PseudoClass.getPseudoClass("red-style")));
        assertEquals(Color.RED, call(bad::getTextFill));
        assertTrue(cell(table, "good.txt").getPseudoClassStates().contains(PseudoClass.getPseudoClass("green-style")));
    }

    private TableCell<?, ?> cell(JInvTable<PUplf> table, String text) {
        return call(() -> table.lookupAll(".table-cell").stream().map(TableCell.class::cast)
                .filter(c -> text.equals(c.getText())).findFirst().get());
    }

    @Test
    void autoLoadProcessesOnOpenAndRenamesWithTheExtension() throws Exception {
        files("data.txt", "x");

        // Auto processing on open, with moving off, renames the file in place to the given
        // extension.
        Stage form = open("PARAMETER_PROCESS_AUTO", true, "PARAMETER_PROCESSED_FILES_MOVE", false,
                "PARAMETER_PROCESSED_FILES_EXTENSION", "done");
        waitUntil(() -> rowsOf(form).size() == 1 && rowsOf(form).get(0).getIPROCESSED());

        assertTrue(Files.exists(dir.resolve("data.done")));
        assertFalse(Files.exists(dir.resolve("data.txt")));
        assertFalse(Files.exists(dir.resolve("processed")));
        // The processed date reads as two digits, two digits and four digits, separated by dots,
        // then a time.
        assertTrue(rowsOf(form).get(0).getCPROCESSED_DP().matches("\\d\\d\\.\\d\\d\\.\\d{4} .*"));
    }

    @Test
    void clearErrorsOfMarkedFiles() throws Exception {
        files("a.txt", "1");
        // An unknown function name makes processing fail, so the row gets an error and the file
        // stays.
        Stage form = open("PARAMETER_FUNCTION", "no_such_function");
        waitUntil(() -> rowsOf(form).size() == 1);
        markAll(form);

        press(form, "uplfToolBar", "Обработать отмеченные файлы");
        waitUntil(() -> rowsOf(form).get(0).getIERROR());
        assertTrue(Files.exists(dir.resolve("a.txt")));
        // Clearing resets the error flag of the marked row and empties its cerrmsg.
        press(form, "uplfToolBar", "Очистить ошибки отмеченных файлов");

        assertFalse(rowsOf(form).get(0).getIERROR());
        assertNull(column("cerrmsg", "a.txt"));
    }

    @Test
    void actionChecksTheAccessFirst() throws Exception {
        files("a.txt", "1");
        ActionShowUploadForm action = new ActionShowUploadForm(upload -> {
            upload.setDirectoryPath(dir.toString());
            upload.setFileFilter(".*");
            // Action id 61 is checked before the form opens.
            upload.setActionId(61);
        });
        action.setActionContext(null, tc);

        fx(action::handle);
        window("Ошибка");
        assertNull(findWindow(TITLE));

        // Granting action 61 to the current user lets the second call open the form.
        sql("insert into gem_user_act values (upper(user), 61)");
        fx(action::handle);
        Stage form = window(TITLE);
        waitUntil(() -> rowsOf(form).size() == 1);
    }
}
