/*
 * Tests of the ads value lists and the calls to outside forms, all hosted by the currencies form
 * controller from ctrl(). A value list is built around the shared id and name fields. Typing an id
 * through type fills the name by lookup. showChoiceList opens a list window, choose picks a row
 * and presses OK, and getEntityValue then returns the chosen row. The call tests open the client,
 * branch and print forms and check what their callbacks or alerts hand back.
 */
package ru.dorrara.fxgem.ads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

import ru.dorrara.bicomp.change_idsmr.PVSmr;
import ru.dorrara.fx.form.AbstractBaseController.FormReturnEnum;
import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fxacc.accugrp.PAccUGrp;
import ru.dorrara.fxcuslist.PVXCusFX;
import ru.dorrara.fxgem.ads.ui.controller.call.CusCall;
import ru.dorrara.fxgem.ads.ui.controller.call.PrintCall;
import ru.dorrara.fxgem.ads.ui.controller.call.VSmrCall;
import ru.dorrara.fxgem.ads.ui.controller.lov.BicLOV;
import ru.dorrara.fxgem.ads.ui.controller.lov.CNmsLOV;
import ru.dorrara.fxgem.ads.ui.controller.lov.CusLOV;
import ru.dorrara.fxgem.ads.ui.controller.lov.GNamesLOV;
import ru.dorrara.fxgem.ads.ui.controller.lov.XAccLOV;
import ru.dorrara.fxgem.ui.controller.GemController;

/** H1 the ads value lists and H2 the outside forms, built on an ads form as another program's form. */
class AdsLovCallTest extends AdsFormsSupport {

    /**
     * These fields are shared by the value list tests; JUnit Jupiter makes a new instance for each
     * test method by default, so each test starts with empty fields.
     */
    private final JInvTextField id = new JInvTextField();
    private final JInvTextField name = new JInvTextField();

    /** Selects the row in the window's table and presses OK. */
    private void choose(Stage window, int row) {
        // The first node with the table-view style class is taken, and choose waits until it has
        // more than row items so the selected index exists before OK.
        TableView<?> table = lookup(window, ".table-view");
        waitUntil(() -> table.getItems().size() > row);
        fx(() -> table.getSelectionModel().select(row));
        ok(window);
    }

    /**
     * The text is set through fx like the other UI steps, so the value list's reaction to the
     * change can be asserted right after.
     */
    private void type(TextField field, String text) {
        fx(() -> field.setText(text));
    }

    @Test
    void bicLovShowsTheBankNameAndItsListReturnsARow() {
        // Both banks have itype 1, so the where clause built below keeps them both.
        sql("insert into v_gem_bic values ('044525225', 'ПАО Сбербанк', '643', 'Россия', 1)");
        sql("insert into v_gem_bic values ('044525593', 'АО Альфа-Банк', '643', 'Россия', 1)");
        GemController<?> host = ctrl();
        // ${qa} stands for the query alias that GemDataSet puts in place, as DataSetRulesTest
        // checks.
        BicLOV<String> lov = call(() -> new BicLOV<>(host, id, name, "${qa}.itype = 1", null));

        type(id, "044525593");
        assertEquals("АО Альфа-Банк", name.getText());

        fx(() -> lov.showChoiceList(host.getViewContext(), null, (chosen, l) -> { }));
        choose(window("Выбор значения"), 0);
        // Row 0 of the list is expected to be the bank with BIC 044525225.
        assertEquals("ПАО Сбербанк", lov.getEntityValue().getCNAME());
    }

    @Test
    void cNmsLovShowsTheNameUnderItsParentAndItsListReturnsARow() {
        // The source 'obc' maps each bank's BIC to cid and its country code to cparentid, which is
        // what the parent field filters by.
        sql("insert into cnms_src(cid, cname, cselect) values ('obc', 'Банки по странам', "
                + "'select cid, cid cid_s, ccnt_code cparentid, cname from v_gem_bic')");
        sql("insert into v_gem_bic values ('1', 'Банк А', '643', 'Россия', 1)");
        sql("insert into v_gem_bic values ('2', 'Банк Б', '840', 'США', 1)");
        JInvTextField parent = new JInvTextField();
        GemController<?> host = ctrl();
        CNmsLOV<String> lov = call(() -> new CNmsLOV<>(host, id, parent, name, CNmsLOV.SOURCE_OBC, null, null));

        // The parent is set before the id, so the lookup of id 2 runs under parent 840.
        type(parent, "840");
        type(id, "2");
        assertEquals("Банк Б", name.getText());

        fx(() -> lov.showChoiceList(host.getViewContext(), null, (chosen, l) -> { }));
        Stage list = window("Банки по странам");
        // Under parent 840 only bank 2 qualifies, so the list has a single row.
        assertEquals(1, ((TableView<?>) lookup(list, ".table-view")).getItems().size());
        choose(list, 0);
        assertEquals("Банк Б", lov.getEntityValue().getCNAME());

        // Switching the parent to 643, which bank 2 is not under, clears the id to null.
        type(parent, "643");
        assertNull(id.getText());
    }

    @Test
    void cusLovShowsTheClientNameAndTheClientChoiceReturnsAClient() {
        // The filter icusnum > 1 leaves clients 2 and 3 in the choice list.
        sql("insert into cus(icusnum, ccusname, idsmr) values (1, 'Иванов И.И.', '001')");
        sql("insert into cus(icusnum, ccusname, idsmr) values (2, 'Петров П.П.', '002')");
        sql("insert into cus(icusnum, ccusname, idsmr) values (3, 'Сидоров С.С.', '002')");
        GemController<?> host = ctrl();
        CusLOV<Long> lov = call(() -> new CusLOV<>(host, id, name, "${qa}.icusnum > 1", null));

        // The name of client 1 is still looked up although the filter keeps it out of the list.
        type(id, "1");
        assertEquals("Иванов И.И.", name.getText());

        AtomicReference<Boolean> chosen = new AtomicReference<>();
        fx(() -> lov.showChoiceList(host.getViewContext(), null, (value, l) -> chosen.set(value)));
        // Row 1 of the list of clients 2 and 3 is client 3, and the callback receives true.
        choose(window("Выбор клиента"), 1);
        assertEquals(3L, lov.getEntityValue().getICUSNUM());
        assertTrue(chosen.get());
    }

    @Test
    void gNamesLovShowsTheNameOfItsGroupAndItsListReturnsARow() {
        // One parameterized insert is reused; cid 21 exists in both group 2 and group 3 of
        // category 1.
        String names = "insert into v_gnames(icategory, igroup, cgroup, cid, cid_s, cname) values (?, ?, ?, ?, ?, ?)";
        sql(names, 1, 2, "Виды документов", "21", "21", "Паспорт");
        sql(names, 1, 2, "Виды документов", "03", "03", "Свидетельство");
        sql(names, 1, 3, "Другая группа", "21", "21", "Другой паспорт");
        GemController<?> host = ctrl();
        GNamesLOV<String> lov = call(() -> new GNamesLOV<>(host, id, name, 1L, 2L, null, null));

        // With group 2 fixed, id 21 resolves to Паспорт rather than the group 3 name.
        type(id, "21");
        assertEquals("Паспорт", name.getText());

        fx(() -> lov.showChoiceList(host.getViewContext(), null, (chosen, l) -> { }));
        Stage list = window("Виды документов");
        // Only the two group 2 rows are listed, and row 0 is expected to be Свидетельство.
        assertEquals(2, ((TableView<?>) lookup(list, ".table-view")).getItems().size());
        choose(list, 0);
        assertEquals("Свидетельство", lov.getEntityValue().getCNAME());
    }

    @Test
    void xAccLovFillsCurrencyAndBranchFromTheChosenAccount() {
        // Columns by position are account, currency, branch and name; both currencies pass the
        // filter <> '643'.
        sql("insert into acc values ('40702810000000000001', '810', '001', 'Счёт 1')");
        sql("insert into acc values ('40702840000000000002', '840', '002', 'Счёт 2')");
        JInvTextField cur = new JInvTextField();
        JInvTextField smr = new JInvTextField();
        GemController<?> host = ctrl();
        XAccLOV<String> lov = call(() -> new XAccLOV<>(host, id, cur, smr, "${qa}.cacccur <> '643'", null));
        // This binds the id field to the account of the chosen row, so choosing fills id alongside
        // currency and branch.
        fx(() -> lov.bindControl(id, PAccUGrp::getCACCACC));

        fx(() -> lov.showChoiceList(host.getViewContext(), null, (chosen, l) -> { }));
        // Row 1 is account 2, whose currency 840 and branch 002 are copied into cur and smr.
        choose(window("Выбор счёта"), 1);
        assertEquals("40702840000000000002", id.getText());
        assertEquals("840", cur.getText());
        assertEquals("002", smr.getText());

        // Emptying the id resets the currency and branch fields to null.
        type(id, "");
        assertNull(cur.getText());
        assertNull(smr.getText());
    }

    @Test
    void cusListShowsTheClientsOfTheFilter() {
        sql("insert into cus(icusnum, ccusname, idsmr) values (1, 'Иванов И.И.', '001')");
        sql("insert into cus(icusnum, ccusname, idsmr) values (2, 'Петров П.П.', '002')");
        GemController<?> host = ctrl();

        // The filter is written with the alias qrslt instead of ${qa} and keeps only client 2.
        run(() -> CusCall.showCusForm(host, "qrslt.icusnum = 2", null));
        TableView<?> table = lookup(window("Клиенты"), ".table-view");
        waitUntil(() -> !table.getItems().isEmpty());
        assertEquals(List.of("Петров П.П."), table.getItems().stream().map(c -> ((PVXCusFX) c).getCCUSNAME()).toList());
    }

    @Test
    void cusAddFormAddsTheClientAndReturnsIt() {
        GemController<?> host = ctrl();
        PVXCusFX client = new PVXCusFX();
        client.setCCUSNAME("ООО Ромашка");
        AtomicReference<PVXCusFX> added = new AtomicReference<>();

        run(() -> CusCall.showCusAddForm(host, client,
                (ret, form) -> added.set(ret == FormReturnEnum.RET_OK ? form.getDataObject() : null)));
        ok(window("Новый клиент"));
        waitUntil(() -> added.get() != null);
        // The returned ICUSNUM is used to read the row back from cus, proving the client was
        // written to the database.
        assertEquals("ООО Ромашка", value("select ccusname from cus where icusnum = ?", added.get().getICUSNUM()));
    }

    @Test
    void vSmrChoiceReturnsTheChosenBranch() {
        sql("insert into smr values ('001', 'Москва')");
        sql("insert into smr values ('002', 'Тула')");
        GemController<?> host = ctrl();
        AtomicReference<PVSmr> chosen = new AtomicReference<>();

        // This callback stores the object whatever the return value, so waitUntil only waits for
        // the choice to be handed back.
        run(() -> VSmrCall.showVSmrForm(host, (ret, form) -> chosen.set(form.getDataObject())));
        choose(window("Выбор филиала"), 1);
        waitUntil(() -> chosen.get() != null);
        assertEquals("Тула", chosen.get().getCSMRNAME());
    }

    @Test
    void printShowsTheReportTypeAndParameters() {
        GemController<?> host = ctrl();

        // Report type 7 and the parameters are passed, and the alert is expected to show the
        // parameters joined by "; ".
        fx(() -> PrintCall.showPrintForm(host.getViewContext(), tc, 7L, List.of("01.01.2024", "001")));
        String text = alert("Сообщение");
        assertTrue(text.contains("7") && text.contains("01.01.2024; 001"), text);
    }
}
