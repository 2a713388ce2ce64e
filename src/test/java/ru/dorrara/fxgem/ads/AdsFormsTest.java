/*
 * Tests of the ads forms opened through GemCall, each on rows it first inserts with sql. The forms
 * are opened through open and rows from AdsFormsSupport, or by calling GemCall directly. Windows
 * are then found by their titles, and each test checks the form's rows, the alerts it raises, the
 * files it writes or the database rows left behind. The last test drives GemBlockNodeAdapter
 * directly, without any form.
 */
package ru.dorrara.fxgem.ads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javafx.collections.FXCollections;
import javafx.scene.Node;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.dorrara.fx.form.AbstractBaseController.FormModeEnum;
import ru.dorrara.fx.form.controls.JInvTextArea;
import ru.dorrara.fxgem.ads.cmsg.dm.entity.PCMsg;
import ru.dorrara.fxgem.ads.cmsg.ui.view.controller.CMsgViewController;
import ru.dorrara.fxgem.ads.cnms.ui.view.controller.CNmsViewController;
import ru.dorrara.fxgem.ads.doc.rt.ui.view.controller.RtViewController;
import ru.dorrara.fxgem.ads.gnames.ui.view.controller.GNamesViewController;
import ru.dorrara.fxgem.ads.gvc.dm.entity.PGvc;
import ru.dorrara.fxgem.ads.gvc.ui.view.controller.GvcViewController;
import ru.dorrara.fxgem.dm.GemNames;
import ru.dorrara.fxgem.ui.GemCall;
import ru.dorrara.fxgem.ui.GemStyles;
import ru.dorrara.fxgem.ui.controller.node.GemBlockNodeAdapter;

/** G1–G6: the ads forms opened through GemCall.showForm and their buttons. */
class AdsFormsTest extends AdsFormsSupport {

    @Test
    void aboutFormListsTheReleaseInfo() {
        // The about form gets a null owner and only this map; the test expects the alert text to
        // list RELEASE_VERSION as "KEY: value".
        fx(() -> GemCall.showAboutForm(null, Map.of("APPLICATION_NAME", "GEM-FX", "RELEASE_VERSION", "2.1")));

        assertTrue(alert("О программе").contains("RELEASE_VERSION: 2.1"));
    }

    @Test
    void showFormChecksTheAccessRightThenOpensTheCurrenciesForm() {
        // 840 is inserted before 643, but the check below expects 643 as the first row, so the
        // form orders its rows rather than keeping insert order.
        sql("insert into V_GVC values ('840', 'USD', 'N', 'Доллар США'), ('643', 'RUB', 'N', 'Российский рубль')");
        // The same Runnable runs twice, so the only difference between the two calls is the
        // GEM_USER_ACT row inserted between them.
        Runnable show = () -> GemCall.showForm(tc, null, GvcViewController.class, FormModeEnum.VM_SHOW, false, true, null,
                Map.of("PARAMETER_ACCESS_ID", 5L), null);
        fx(show);
        // With PARAMETER_ACCESS_ID 5 and no grant for action 5, the call only shows an error alert
        // naming action 5 and opens no currencies window.
        assertTrue(alert("Ошибка").contains("не предоставлено право на действие № 5"));
        assertNull(findWindow("Коды валют"));

        // This row for FXGEM and action 5 is what turns the same call into an open form.
        sql("insert into GEM_USER_ACT values ('FXGEM', 5)");
        fx(show);
        // The controller is read from the window's user data, the same place AdsFormsSupport.open
        // takes it from.
        GvcViewController form = (GvcViewController) window("Коды валют").getUserData();
        assertEquals("643", ((PGvc) form.getGvcBlock().getDataSet().getRows().get(0)).getCGVC());
    }

    @Test
    void messagesFormShowsSavesAndDeletesMarkedMessagesAndOpensTheNamesBook(@TempDir Path dir) throws Exception {
        // The form's window title checked below matches the category 9 name inserted here.
        sql("insert into V_GNAMES(ICATEGORY, CCATEGORY, IGROUP, CID) values (9, 'Сообщения Банка России', 1, 'A'), (0, 'Общий', 1, 'B')");
        // The USR_OUTBOX path is the one expected in gDirectoryParameterField and the directory
        // the saved file lands in.
        sql("insert into USR_OUTBOX values ('FXGEM', ?)", dir.toString());
        // Message 1 is xml with body <a/>, and message 2 is txt with body Второе; the file name
        // built from them is IID.CEXTENSION, so 1.xml.
        sql("insert into CMSG(IID, ISOURCEID, ITYPEID, IPARENTID, DDATE, CEXTENSION, ICID, CMAIN)"
                + " values (1, 1, 1, 0, sysdate, 'xml', 1, '<a/>'), (2, 1, 1, 0, sysdate, 'txt', 1, 'Второе')");
        CMsgViewController form = open(CMsgViewController.class, FormModeEnum.VM_SHOW, null, "Сообщения Банка России", null);
        Stage window = window("Сообщения Банка России");
        assertEquals(dir.toString(), ((TextField) lookup(window, "#gDirectoryParameterField")).getText());

        // The text view shows message 2, so message 2 is the current row when the form opens.
        press(window, "gMsgToolBar", GemNames.ACTION_RECORD_SHOW);
        assertEquals("Второе", ((TextArea) window("Просмотр текста (TXT)").getScene().getRoot()).getText());

        // Row index 1 holds message 1, because the rows come with message 2 first; marking it is
        // what the save and delete below act on.
        PCMsg first = form.getCMsgBlock().getDataSet().getRows().get(1);
        run(() -> form.getCMsgBlock().getDataSet().markRow(first, true));
        press(window, "gMsgToolBar", GemNames.ACTION_RECORDS_SAVE);
        // Only the marked row is written, so the alert counts 1, the file holds CMAIN as it is,
        // and no EXPF row is added.
        assertEquals(GemNames.ALERT_FILES_SAVED + ": 1", alert("Сообщение"));
        assertEquals("<a/>", Files.readString(dir.resolve("1.xml")));
        assertEquals(0L, ((Number) value("select count(*) from EXPF")).longValue());

        // Delete removes the marked message 1, leaving one table row and only IID 2 in CMSG.
        press(window, "gMsgToolBar", GemNames.ACTION_RECORDS_DELETE);
        rows(window, "gMsgTable", 1);
        assertEquals(2L, ((Number) value("select IID from CMSG")).longValue());

        press(window, "gMsgToolBar", GemNames.ACTION_GNAMES_SHOW);
        // Of the two V_GNAMES rows inserted above, the names book is expected to show one row in
        // catGrpTable.
        rows(window("Справочник наименований"), "catGrpTable", 1);
    }

    @Test
    void nameSourcesFormShowsTheNamesOfTheCurrentSource() {
        // Quotes inside the stored select are doubled; the 'top' select yields two rows, one each
        // for 77 and 78.
        sql("insert into CNMS_SRC values ('bsn', 'Виды бизнеса', 'select 1 cid from dual'), ('top', 'Территории',"
                + " 'select ''77'' cid, ''77'' cid_s, null cparentid, ''Москва'' cname from dual union all select ''78'', ''78'', null, ''СПб'' from dual')");

        // PARAMETER_WHERE keeps only the 'top' source, so one source row is expected, and its
        // select gives the two rows of gNmsTable.
        CNmsViewController form = open(CNmsViewController.class, FormModeEnum.VM_SHOW,
                Map.of("PARAMETER_WHERE", "cid = 'top'"), "Классификаторы наименований", null);

        assertEquals(1, form.getSrcBlock().getDataSet().getRows().size());
        rows(window("Классификаторы наименований"), "gNmsTable", 2);
    }

    @Test
    void rtFormOpensTheTransactionsOfTheCurrentDocument() {
        // Document 1 points at transaction INUM 5 / IANUM 1, so of the two XPDOC rows only 5/1 is
        // expected in the list.
        sql("insert into GEM_DOC_RT(IID, IGID, ITYPE, INUM, IANUM) values (1, 10, 0, 5, 1)");
        sql("insert into XPDOC(ITRNNUM, ITRNANUM, MTRNSUM) values (5, 1, 100), (6, 1, 200)");
        // PARAMETER_QUERY_EXECUTE makes the form load document 1 on opening, so it is current when
        // the button is pressed without a refresh.
        open(RtViewController.class, FormModeEnum.VM_SHOW, Map.of("PARAMETER_QUERY_EXECUTE", true), "Документы РТ", null);

        press(window("Документы РТ"), "gRtToolBar", GemNames.ACTION_RECORD_TRN_SHOW);

        rows(window("Список операций"), "table", 1);
    }

    @Test
    void namesFormIsTitledByCategory0AndShowsTheNamesOfTheCurrentPair() {
        // Columns by position are category id, category name, group id, group name, cid, cid_s,
        // cname; group 1 has two names and group 2 has one.
        sql("insert into V_GNAMES values (0, 'Общий справочник', 1, 'Валюты', 'A', 'A', 'Альфа'),"
                + " (0, 'Общий справочник', 1, 'Валюты', 'B', 'B', 'Бета'), (0, 'Общий справочник', 2, 'Страны', 'C', 'C', 'Гамма')");

        GNamesViewController form = open(GNamesViewController.class, FormModeEnum.VM_SHOW, null, "Общий справочник", null);
        // With the first pair current, the names block holds the two names of group 1.
        assertEquals(2, form.getNamesBlock().getDataSet().getRows().size());
        // Moving to pair row 1 (group 2) reloads the names block, so its single row is Гамма.
        run(() -> form.getCGBlock().getDataSet().setCurrentRowNum(1));

        assertEquals("Гамма", form.getNamesBlock().getDataSet().getRows().get(0).getCNAME());
    }

    @Test
    void aBlockShowsANamedTextAreaAsAName() {
        JInvTextArea area = call(JInvTextArea::new);
        // The field name is set in upper case while setFieldsName gets it in lower case, so the
        // test expects the match to ignore case.
        area.setFieldName("CMAIN");
        GemBlockNodeAdapter adapter = new GemBlockNodeAdapter(null);
        adapter.putControlFields(FXCollections.<Node>observableArrayList(area));

        fx(() -> adapter.setFieldsName("cmain"));

        // Marking the field as named sets its id to the STYLE_FIELD_NAME style.
        assertEquals(GemStyles.STYLE_FIELD_NAME, area.getId());
    }
}
