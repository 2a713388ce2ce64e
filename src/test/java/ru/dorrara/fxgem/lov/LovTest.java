/*
 * Exercises the value-list classes against rows inserted into test tables. Setting an id shows the
 * matching name in a text field. Choice lists open in a window titled "Выбор значения" or "Выбор
 * клиента". On the customer list, marks decide what is handed back. Most tests write into the
 * shared field and read it back through show, so an assertion on field sees whatever list wrote
 * last. Helpers open the customer list in a given form mode and mark rows through the table's data
 * set.
 */
package ru.dorrara.fxgem.lov;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fx.form.lov.JInvEntityLov;
import ru.dorrara.fxcus.cusugrp.PCusUGrp;
import ru.dorrara.fxgem.GemTestSupport;

/** The value lists built as a caller's form builds them on a JInvTextField. */
class LovTest extends GemTestSupport {

    /**
     * Target of most lists here: show reads its text after setting a value, so each list built on
     * it writes its name here.
     */
    private final JInvTextField field = new JInvTextField();

    @Test
    void regionLovShowsTheNameOfAnIdAndNoneForAnUnknownOne() {
        sql("insert into V_REGION values (77, '77', 'Москва')");
        RegionLov lov = new RegionLov(tc, field);
        assertEquals("Москва", show(lov, 77L));
        // 78 has no V_REGION row, so the field is emptied rather than keeping Москва.
        assertEquals("", show(lov, 78L));
    }

    @Test
    void oksmLovShowsTheLongOrTheShortName() {
        sql("insert into V_OKSM values ('643', 'RU', 'RUS', 'Россия', 'Российская Федерация')");
        JInvTextField shortField = new JInvTextField();
        // The short-name list writes to its own field, so its result can still be checked after
        // the default list overwrites field.
        show(new OksmLov(tc, shortField, OksmLov.OksmNameType.SHORT), "643");
        // Built without a name type, the list shows the long name.
        assertEquals("Российская Федерация", show(new OksmLov(tc, field), "643"));
        assertEquals("Россия", shortField.getText());
    }

    @Test
    void gnamesLovKeepsToItsCategoryAndGroup() {
        sql("insert into V_GNAMES values (1, 'К1', 2, 'Г2', 'A', 'A', 'Первое')");
        sql("insert into V_GNAMES values (1, 'К1', 3, 'Г3', 'B', 'B', 'Второе')");
        GnamesLov lov = new GnamesLov(tc, field, 1L, 2L);
        assertEquals("Первое", show(lov, "A"));
        // B is in group 3, outside this list's group 2, so it shows nothing, and the choice list
        // below offers only row A.
        assertEquals("", show(lov, "B"));
        assertEquals(1, choiceRows(lov).size());
        // Built with no category or group, the list offers both rows.
        assertEquals(2, choiceRows(new GnamesLov(tc)).size());
    }

    @Test
    void smrMfLovChoiceListReturnsTheChosenRow() {
        sql("insert into SMR values ('1', 'Головной офис')");
        sql("insert into SMR values ('2', 'Филиал')");
        SmrMfLov lov = new SmrMfLov(tc, field);
        AtomicReference<Boolean> chosen = new AtomicReference<>();
        // The callback records whether the choice was confirmed; the answer only comes after the
        // list window is confirmed, so it is polled below.
        fx(() -> lov.showChoiceList(null, null, (ok, l) -> chosen.set(ok)));
        Stage list = window("Выбор значения");
        TableView<PSmrMf> table = lookup(list, ".table-view");
        // Selects the second row; the assertions expect it to be SMR '2', Филиал, which the field
        // then shows.
        fx(() -> table.getSelectionModel().select(1));
        ok(list);
        waitUntil(() -> chosen.get() != null);
        assertTrue(chosen.get());
        assertEquals("2", lov.getEntityValue().getIDSMR());
        assertEquals("Филиал", field.getText());
    }

    @Test
    void cusLovInSingleModeTakesAtMostOneMark() {
        // Single-choice mode: two marks must be refused with a message and leave field empty. Once
        // only row 1 (Петров) stays marked, confirming fills the field.
        JInvTable<PCusUGrp> table = openCusLov(new CusLov(tc, field), AbstractBaseController.FormModeEnum.VM_CHOICE);
        mark(table, 0, true);
        mark(table, 1, true);
        ok(window("Выбор клиента"));
        assertNotNull(window("Сообщение"));
        assertEquals("", field.getText());
        mark(table, 0, false);
        ok(window("Выбор клиента"));
        waitUntil(() -> "Петров".equals(field.getText()));
        // After the choice the MRK table holds no rows.
        assertEquals(0L, ((Number) value("select count(*) from MRK")).longValue());
    }

    @Test
    void cusLovInMarkedModeNeedsAMarkAndHandsBackTheMarkerId() {
        CusLov lov = new CusLov(tc, field);
        JInvTable<PCusUGrp> table = openCusLov(lov, AbstractBaseController.FormModeEnum.VM_CHOICE_MARKED);
        Stage form = window("Выбор клиента");
        // Confirming with no mark shows a message and hands back no marker id.
        ok(form);
        assertNotNull(window("Сообщение"));
        assertNull(lov.getLovMarkerId());
        mark(table, 0, true);
        // The label with id 1 counts marks; waiting for it makes sure the mark reached the form
        // before confirming.
        Label marks = lookup(form, "#1");
        waitUntil(() -> "Помечено: 1".equals(marks.getText()));
        ok(form);
        waitUntil(() -> lov.getLovMarkerId() != null);
        // The returned marker id names exactly the one MRK row made by marking row 0, Иванов.
        assertEquals(1L, ((Number) value("select count(*) from MRK where IMRKMARKERID = ?", lov.getLovMarkerId())).longValue());
        assertEquals("Иванов", field.getText());
    }

    /**
     * Inserts two customers and sets the mode before the list is shown. It then runs the query and
     * waits until both rows load, so row indexes 0 and 1 exist for marking.
     */
    private JInvTable<PCusUGrp> openCusLov(CusLov lov, AbstractBaseController.FormModeEnum mode) {
        sql("insert into CUS (ICUSNUM, CCUSNAME) values (1, 'Иванов')");
        sql("insert into CUS (ICUSNUM, CCUSNAME) values (2, 'Петров')");
        lov.setLovFormMode(mode);
        fx(() -> lov.showChoiceList(null, null, (ok, l) -> { }));
        JInvTable<PCusUGrp> table = lookup(window("Выбор клиента"), "#cusTable");
        fx(table::executeQuery);
        waitUntil(() -> table.getItems().size() == 2);
        return table;
    }

    private void mark(JInvTable<PCusUGrp> table, int row, boolean on) {
        // Marks go through the data set with the row object at the given index, not through the
        // table's cells.
        run(() -> table.getDataSetAdapter().getDataSet().markRow(table.getItems().get(row), on));
    }

    /**
     * Returns field's text, so it only fits lists built on field; other targets are read directly,
     * as the OKSM test does.
     */
    private <T> String show(JInvEntityLov<?, T> lov, T id) {
        run(() -> lov.setValue(id));
        return field.getText();
    }

    private List<?> choiceRows(JInvEntityLov<?, ?> lov) {
        // A null callback: the list is only opened to read its rows. It is closed before returning
        // because a second call in the same test opens a window with the same title.
        fx(() -> lov.showChoiceList(null, null, null));
        Stage list = window("Выбор значения");
        TableView<?> table = lookup(list, ".table-view");
        // Copies the items so the result stays fixed after the window closes.
        List<?> rows = call(() -> List.copyOf(table.getItems()));
        fx(list::close);
        return rows;
    }
}
