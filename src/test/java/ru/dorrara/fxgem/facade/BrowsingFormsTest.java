/*
 * Tests that GemApp opens the browsing forms (names, name sources, currencies, countries, RT
 * documents) and that ActionShowGnames and ActionShowDocRt open those forms as application-modal
 * windows and hand back a result. Each test inserts its rows first. It then finds the window by
 * the FORM_TITLE of the view's resource bundle, reads tables column by column through column and
 * moves the current row through select. Detail tables and panes are expected to follow the
 * selected master row.
 */
package ru.dorrara.fxgem.facade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.stage.Modality;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

import ru.dorrara.bicomp.action.JInvButtonBiCompAction;
import ru.dorrara.fx.form.AbstractBaseController.FormReturnEnum;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fxgem.GemTestSupport;
import ru.dorrara.fxgem.action.ActionShowDocRt;
import ru.dorrara.fxgem.action.ActionShowGnames;
import ru.dorrara.fxgem.doc_rt.PShowDocRtResult;
import ru.dorrara.fxgem.gnames.PShowGnamesResult;

/** Jobs B1-B6: the browsing forms opened as the main window and the actions open them, on rows inserted here. */
class BrowsingFormsTest extends GemTestSupport {

    /**
     * The title is read from the bundle ru/dorrara/fxgem/<view>, so the tests find the window by
     * the same text the view uses.
     */
    private static String title(String view) {
        return ResourceBundle.getBundle("ru/dorrara/fxgem/" + view).getString("FORM_TITLE");
    }

    /** The text of column col of every row of the table #id in the window. */
    private List<String> column(Stage window, String id, int col) {
        JInvTable<?> table = lookup(window, "#" + id);
        // Cell data is read for each row index of one column and turned into text with
        // String.valueOf, so a null cell reads as "null".
        return call(() -> IntStream.range(0, table.getItems().size())
                .mapToObj(row -> String.valueOf(table.getColumns().get(col).getCellData(row))).collect(Collectors.toList()));
    }

    private void select(Stage window, String id, int row) {
        JInvTable<?> table = lookup(window, "#" + id);
        fx(() -> table.getSelectionModel().select(row));
    }

    /**
     * Category 1 has group 1 (A with cid_s 2, B with cid_s 1) and group 2 (C); category 2 has
     * group 1 (D), giving three category and group pairs.
     */
    private void names() {
        sql("insert into V_GNAMES (ICATEGORY, CCATEGORY, IGROUP, CGROUP, CID, CID_S, CNAME) values"
                + " (1, 'Кат 1', 1, 'Гр 1', 'A', '2', 'Имя A'), (1, 'Кат 1', 1, 'Гр 1', 'B', '1', 'Имя B'),"
                + " (1, 'Кат 1', 2, 'Гр 2', 'C', '3', 'Имя C'), (2, 'Кат 2', 1, 'Гр 1', 'D', '4', 'Имя D')");
    }

    @Test
    void gnamesFormShowsPairsAndTheNamesOfTheSelectedOne() {
        names();
        fx(() -> GemApp.showGNamesForm(null, tc, null));
        Stage form = window(title("gnames/GnamesView"));

        assertEquals(List.of("Гр 1", "Гр 2", "Гр 1"), column(form, "catGrpTable", 3));
        // The first pair's names come as B before A, following cid_s 1 and 2 rather than insert
        // order.
        assertEquals(List.of("B", "A"), column(form, "gnamesTable", 0));
        // Selecting pair row 1 (category 1, group 2) reloads the names, leaving Имя C.
        select(form, "catGrpTable", 1);
        assertEquals(List.of("Имя C"), column(form, "gnamesTable", 1));
    }

    @Test
    void actionShowGnamesOpensModalWithTheWhereAndHandsBackItsResult() {
        names();
        AtomicReference<PShowGnamesResult> result = new AtomicReference<>();
        // The first lambda sets the where clause before the form opens, and the second receives
        // the result when it closes.
        ActionShowGnames action = new ActionShowGnames(p -> p.setWhere("icategory = 2"), result::set);
        action.setActionContext(null, tc);

        fx(action::handle);
        Stage form = window(title("gnames/GnamesView"));
        assertEquals(Modality.APPLICATION_MODAL, form.getModality());
        assertEquals(List.of("D"), column(form, "gnamesTable", 0));
        // Closing the window without choosing is expected to return RET_CANCEL, while the result
        // still carries the where clause.
        fx(form::close);

        assertEquals(FormReturnEnum.RET_CANCEL, result.get().getFormReturn());
        assertEquals("icategory = 2", result.get().getWhere());
    }

    private void sources() {
        names();
        // Source S1 selects the names of category 1 and S2 those of category 2.
        sql("insert into CNMS_SRC (CID, CNAME, CSELECT) values"
                + " ('S1', 'Категория 1', 'select cid, cid_s, null cparentid, cname from v_gnames where icategory = 1'),"
                + " ('S2', 'Категория 2', 'select cid, cid_s, null cparentid, cname from v_gnames where icategory = 2')");
    }

    @Test
    void cnmsFormShowsSourcesAndTheNamesTheCurrentOneGenerates() {
        sources();
        fx(() -> GemApp.showCNmsForm(null, tc, null));
        Stage form = window(title("names_src/NmsSrcView"));

        assertEquals(List.of("S1", "S2"), column(form, "nmsSrcTable", 0));
        // The names of S1 are expected in cid_s order, so B, A, C.
        assertEquals(List.of("B", "A", "C"), column(form, "namesTable", 0));
        select(form, "nmsSrcTable", 1);
        assertEquals(List.of("Имя D"), column(form, "namesTable", 1));
    }

    @Test
    void cnmsFormKeepsToTheSourcesOfParameterWhere() {
        sources();
        // PARAMETER_WHERE keeps only S2, so the names table shows only what S2 generates.
        fx(() -> GemApp.showCNmsForm(null, tc, Map.of("PARAMETER_WHERE", "1 = 1 and cid in ('S2')")));
        Stage form = window(title("names_src/NmsSrcView"));

        assertEquals(List.of("S2"), column(form, "nmsSrcTable", 0));
        assertEquals(List.of("D"), column(form, "namesTable", 0));
    }

    @Test
    void gvcFormListsCurrencies() {
        sql("insert into V_GVC (CGVC, CBTC, CDC, CBTEXT) values ('840', 'USD', '2', 'Доллар США'), ('643', 'RUB', '2', 'Рубль')");
        fx(() -> GemApp.showGvcForm(null, tc, null));

        // 643 is inserted after 840 but is expected first.
        assertEquals(List.of("Рубль", "Доллар США"), column(window(title("gvc/GvcView")), "gvcTable", 3));
    }

    @Test
    void oksmFormListsCountries() {
        sql("insert into V_OKSM (CDIGITAL, CALFA2, CALFA3, CSHORTNAME, CLONGNAME) values"
                + " ('643', 'RU', 'RUS', 'Россия', 'Российская Федерация'), ('112', 'BY', 'BLR', 'Беларусь', 'Республика Беларусь')");
        fx(() -> GemApp.showOksmForm(null, tc, null));

        // Column 1 is the two-letter code; 112 (BY) is expected before 643 (RU).
        assertEquals(List.of("BY", "RU"), column(window(title("oksm/OksmView")), "oksmTable", 1));
    }

    private void documents() {
        // Document 1 points at transaction 15/2 and document 2 at 16/0.
        sql("insert into GEM_DOC_RT (IID, IGID, ITYPE, CTYPE, INUM, IANUM, DDOC, MDBSUM, CPURP) values"
                + " (1, 5, 2, 'Платёж', 15, 2, date '2024-03-01', 100.50, 'За товар'),"
                + " (2, 6, 1, 'Возврат', 16, 0, date '2024-03-02', 7, 'Возврат средств')");
    }

    private Button toolButton(Stage form, Class<?> type, String text) {
        JInvToolBar bar = lookup(form, "#docRtToolBar");
        // The first toolbar item of the given class is taken, and when text is given its label
        // must match too; orElseThrow fails the test if there is none.
        return (Button) bar.getItems().stream().filter(n -> type.isInstance(n) && (text == null || text.equals(((Button) n).getText())))
                .findFirst().orElseThrow();
    }

    @Test
    void rtFormOpensEmptyRefreshesAndShowsTheCurrentRowInTheDetailPane() {
        documents();
        fx(() -> GemApp.showRtForm(null, tc, null));
        Stage form = window(title("doc_rt/DocRtView"));
        // With null parameters the form opens with an empty table until Обновить is pressed.
        assertEquals(List.of(), column(form, "docRtTable", 0));

        fx(toolButton(form, Button.class, "Обновить")::fire);
        // After the refresh Возврат comes first, so the detail field shows its purpose until row 1
        // is selected.
        assertEquals(List.of("Возврат", "Платёж"), column(form, "docRtTable", 0));
        TextField purpose = lookup(form, "#cpurpField");
        assertEquals("Возврат средств", call(purpose::getText));
        select(form, "docRtTable", 1);
        assertEquals("За товар", call(purpose::getText));
        // The sum 100.50 is expected back as the text 100.50.
        assertEquals("100.50", call(((TextField) lookup(form, "#mdbsumField"))::getText));
    }

    @Test
    void actionShowDocRtQueriesItsWhereAtOnceAndHandsBackItsResult() {
        documents();
        AtomicReference<PShowDocRtResult> result = new AtomicReference<>();
        // The where clause igid = 5 matches only document 1, and the table is expected to be
        // filled without pressing refresh.
        ActionShowDocRt action = new ActionShowDocRt(p -> p.setWhere("igid = 5"), result::set);
        action.setActionContext(null, tc);

        fx(action::handle);
        Stage form = window(title("doc_rt/DocRtView"));
        assertEquals(Modality.APPLICATION_MODAL, form.getModality());
        assertEquals(List.of("Платёж"), column(form, "docRtTable", 0));
        fx(form::close);

        assertEquals("igid = 5", result.get().getWhere());
    }

    @Test
    void operationsListShowsTheTransactionOfTheCurrentDocument() {
        documents();
        // Of these three transactions only 15/2 matches document 1.
        sql("insert into XPDOC (ITRNNUM, ITRNANUM, CTRNPURP) values (15, 2, 'Проводка 15/2'), (15, 1, 'Проводка 15/1'),"
                + " (16, 0, 'Проводка 16/0')");
        fx(() -> GemApp.showRtForm(null, tc, Map.of()));
        Stage form = window(title("doc_rt/DocRtView"));
        fx(toolButton(form, Button.class, "Обновить")::fire);
        // Row 1 after the refresh is Платёж, document 1.
        select(form, "docRtTable", 1);

        fx(toolButton(form, JInvButtonBiCompAction.class, null)::fire);

        Stage operations = window("Список операций");
        assertEquals(Modality.APPLICATION_MODAL, operations.getModality());
        // Column 6 of the operations table holds the transaction purpose.
        assertEquals(List.of("Проводка 15/2"), column(operations, "table", 6));
    }

    @Test
    void operationsListDoesNotOpenWithoutACurrentDocument() {
        // No refresh is done here, so the form has no current document when the button fires.
        fx(() -> GemApp.showRtForm(null, tc, null));
        Stage form = window(title("doc_rt/DocRtView"));

        fx(toolButton(form, JInvButtonBiCompAction.class, null)::fire);

        assertNull(findWindow("Список операций"));
        assertTrue(form.isShowing());
    }
}
