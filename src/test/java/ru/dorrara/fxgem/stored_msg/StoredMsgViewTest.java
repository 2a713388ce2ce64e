/*
 * Tests the stored-message form over CMSG rows: opening from the main menu or through the action
 * with a directory and a where, listing, viewing a message's text, saving marked messages as
 * files, deleting marked ones, and clearing marks on close. message inserts rows with a fixed
 * type, date, user and txt extension. Button captions come from the form's bundle, so the tests
 * follow its text.
 */
package ru.dorrara.fxgem.stored_msg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ResourceBundle;

import javafx.scene.control.Button;
import javafx.scene.control.TextArea;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fxgem.GemTestSupport;
import ru.dorrara.fxgem.action.ActionShowStoredMsg;
import ru.dorrara.fxgem.facade.GemApp;

class StoredMsgViewTest extends GemTestSupport {

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("ru/dorrara/fxgem/stored_msg/StoredMsgView");
    private static final String TITLE = BUNDLE.getString("FORM_TITLE");

    @TempDir
    Path dir;

    /**
     * A null icid and cmain make a message with nothing to show.
     */
    private void message(long iid, long source, Long icid, String text) {
        sql("insert into cmsg (iid, isourceid, itypeid, iparentid, ddate, cuser, cname, cextension, icid, cmain)"
                + " values (?, ?, 1, 0, sysdate, 'FXGEM', 'msg', 'txt', ?, ?)", iid, source, icid, text);
    }

    /** Opens the form as other programs do: the action with a directory and a where. */
    private Stage open(String where) {
        return open(dir.toString(), where);
    }

    private Stage open(String directory, String where) {
        ActionShowStoredMsg action = new ActionShowStoredMsg(p -> {
            p.setDirectoryPath(directory);
            p.setWhere(where);
        });
        action.setActionContext(null, tc);
        fx(action::handle);
        return window(TITLE);
    }

    private JInvTable<PCMsg> table(Stage stage) {
        return lookup(stage, "#msgTable");
    }

    private XXIDataSet<PCMsg> dataSet(Stage stage) {
        return table(stage).getDataSetAdapter().getDataSet();
    }

    /**
     * Fires every toolbar button whose caption equals text; if none matches, nothing happens.
     */
    private void press(Stage stage, String text) {
        JInvToolBar bar = lookup(stage, "#msgToolBar");
        fx(() -> bar.getItems().stream().filter(n -> n instanceof Button && text.equals(((Button) n).getText()))
                .forEach(n -> ((Button) n).fire()));
    }

    /**
     * Row 0 is the message with the higher iid, as both the save and delete tests expect.
     */
    private void markFirst(Stage stage) {
        run(() -> dataSet(stage).markRow(table(stage).getItems().get(0), true));
    }

    @Test
    void mainMenuFormTakesTheUsersOutboxAndOpensEmpty() {
        // The user's outbox row supplies the directory shown when the form opens from the menu.
        sql("insert into usr_outbox values (?, ?)", tc.getUserName(), "/out/box");
        message(1, 1, 1L, "a");

        fx(() -> GemApp.showCMsgForm(null, tc, null));

        Stage stage = window(TITLE);
        assertEquals("/out/box", ((JInvTextField) lookup(stage, "#directoryField")).getText());
        // The menu form opens with an empty list even though a message exists.
        assertEquals(0, call(() -> table(stage).getItems().size()));
    }

    @Test
    void actionShowsTheCallersMessagesAndDirectory() {
        message(1, 1, 1L, "a");
        message(2, 2, 2L, "b");

        // Only message 2 has source 2, so exactly one row is listed.
        Stage stage = open("isourceid = 2");

        assertEquals(dir.toString(), ((JInvTextField) lookup(stage, "#directoryField")).getText());
        assertEquals(2L, call(() -> table(stage).getItems().get(0).getIID()));
        assertEquals(1, call(() -> table(stage).getItems().size()));
    }

    @Test
    void showRecordOpensTheTextInTheViewer() {
        message(1, 1, 1L, "Текст сообщения");

        press(open("1 = 1"), BUNDLE.getString("TP_SHOW_RECORD"));

        // The viewer window's root is the text area holding cmain.
        assertEquals("Текст сообщения", ((TextArea) window("Просмотр текста (TXT)").getScene().getRoot()).getText());
    }

    @Test
    void messageWithoutTextOpensNothing() {
        message(1, 1, null, null);

        press(open("1 = 1"), BUNDLE.getString("TP_SHOW_RECORD"));

        // With no text, no viewer window is opened.
        assertNull(findWindow("Просмотр текста (TXT)"));
    }

    @Test
    void saveWritesMarkedMessagesAndAlertsTheCount() throws Exception {
        message(1, 1, 1L, "первое");
        message(2, 1, 2L, "второе");
        Stage stage = open("1 = 1");
        markFirst(stage);

        press(stage, BUNDLE.getString("TP_SAVE_RECORD"));

        // The alert ends with the number of saved files, here 1; only the marked message 2 is
        // written.
        assertEquals(BUNDLE.getString("ALERT_FILE_DOWNLOAD") + " 1", alert("Сообщение"));
        assertEquals("второе", Files.readString(dir.resolve("2.txt")));
        assertFalse(Files.exists(dir.resolve("1.txt")));
        // expf is empty afterwards, so saving leaves no export rows behind.
        assertEquals(0L, ((Number) value("select count(*) from expf")).longValue());
    }

    @Test
    void saveWithoutMarksDoesNothing() {
        message(1, 1, 1L, "a");

        press(open("1 = 1"), BUNDLE.getString("TP_SAVE_RECORD"));

        // Nothing is marked, so there is no alert and no export rows.
        assertNull(findWindow("Сообщение"));
        assertEquals(0L, ((Number) value("select count(*) from expf")).longValue());
    }

    @Test
    void saveWithoutADirectoryShowsTheStatementsMessage() {
        message(1, 1, 1L, "a");
        // A null directory makes saving fail with the statement's message; no export rows remain.
        Stage stage = open(null, "1 = 1");
        markFirst(stage);

        press(stage, BUNDLE.getString("TP_SAVE_RECORD"));

        assertEquals("Не задан каталог для сохранения сообщений", alert("Ошибка"));
        assertEquals(0L, ((Number) value("select count(*) from expf")).longValue());
    }

    @Test
    void deleteRemovesMarkedMessages() {
        message(1, 1, 1L, "a");
        message(2, 1, 2L, "b");
        Stage stage = open("1 = 1");
        markFirst(stage);

        press(stage, "Удалить");

        waitUntil(() -> table(stage).getItems().size() == 1);
        assertEquals(1L, call(() -> table(stage).getItems().get(0).getIID()));
        // The database row is removed too, not only the table row.
        assertEquals(1L, ((Number) value("select iid from cmsg")).longValue());
    }

    @Test
    void marksAreCountedAndClearedOnClose() {
        message(1, 1, 1L, "a");
        message(2, 1, 2L, "b");
        Stage stage = open("1 = 1");
        XXIDataSet<PCMsg> ds = dataSet(stage);
        // Marks are counted through the data set, here both rows.
        run(() -> ds.markAllRows(true));
        assertEquals(2L, ds.computeNumberMarkedRows());

        fx(stage::close);

        // Closing the window clears the data set's marks and leaves no MRK rows.
        assertEquals(0L, ds.computeNumberMarkedRows());
        assertEquals(0L, ((Number) value("select count(*) from mrk")).longValue());
    }
}
