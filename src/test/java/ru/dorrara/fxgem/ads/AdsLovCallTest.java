package ru.dorrara.fxgem.ads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javafx.scene.control.Button;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.Test;

import ru.dorrara.bicomp.change_idsmr.PVSmr;
import ru.dorrara.fx.form.AbstractBaseController.FormReturnEnum;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fxacc.accugrp.PAccUGrp;
import ru.dorrara.fxcuslist.PVXCusFX;
import ru.dorrara.fxgem.GemTestSupport;
import ru.dorrara.fxgem.ads.ui.controller.call.CusCall;
import ru.dorrara.fxgem.ads.ui.controller.call.PrintCall;
import ru.dorrara.fxgem.ads.ui.controller.call.VSmrCall;
import ru.dorrara.fxgem.ads.ui.controller.lov.BicLOV;
import ru.dorrara.fxgem.ads.ui.controller.lov.CNmsLOV;
import ru.dorrara.fxgem.ads.ui.controller.lov.CusLOV;
import ru.dorrara.fxgem.ads.ui.controller.lov.GNamesLOV;
import ru.dorrara.fxgem.ads.ui.controller.lov.XAccLOV;
import ru.dorrara.fxgem.ui.controller.GemController;

/** H1 the ads value lists and H2 the outside forms, built on a form of another program (Host). */
class AdsLovCallTest extends GemTestSupport {

    /** Test-only form of another program (view AdsHost.fxml). */
    public static class Host extends GemController<Object> {
    }

    private final JInvTextField id = new JInvTextField();
    private final JInvTextField name = new JInvTextField();

    private Host host() {
        fx(() -> new FXFormLauncher(tc, null, "ru/dorrara/fxgem/ads/AdsHost.fxml").show());
        waitUntil(() -> Window.getWindows().stream().anyMatch(w -> w.getUserData() instanceof Host));
        return (Host) Window.getWindows().stream().filter(w -> w.getUserData() instanceof Host).findFirst().get().getUserData();
    }

    /** Selects the row in the window's table and presses OK. */
    private void choose(Stage window, int row) {
        TableView<?> table = lookup(window, ".table-view");
        waitUntil(() -> table.getItems().size() > row);
        fx(() -> table.getSelectionModel().select(row));
        ok(window);
    }

    private void ok(Stage window) {
        fx(() -> window.getScene().getRoot().lookupAll(".button").stream().map(Button.class::cast)
                .filter(Button::isDefaultButton).findFirst().get().fire());
    }

    private void type(TextField field, String text) {
        fx(() -> field.setText(text));
    }

    @Test
    void bicLovShowsTheBankNameAndItsListReturnsARow() {
        sql("insert into v_gem_bic values ('044525225', 'ПАО Сбербанк', '643', 'Россия', 1)");
        sql("insert into v_gem_bic values ('044525593', 'АО Альфа-Банк', '643', 'Россия', 1)");
        Host host = host();
        BicLOV<String> lov = call(() -> new BicLOV<>(host, id, name, "${qa}.itype = 1", null));

        type(id, "044525593");
        assertEquals("АО Альфа-Банк", name.getText());

        fx(() -> lov.showChoiceList(host.getViewContext(), null, (chosen, l) -> { }));
        choose(window("Выбор значения"), 0);
        assertEquals("ПАО Сбербанк", lov.getEntityValue().getCNAME());
    }

    @Test
    void cNmsLovShowsTheNameUnderItsParentAndItsListReturnsARow() {
        sql("insert into cnms_src(cid, cname, cselect) values ('obc', 'Банки по странам', "
                + "'select cid, cid cid_s, ccnt_code cparentid, cname from v_gem_bic')");
        sql("insert into v_gem_bic values ('1', 'Банк А', '643', 'Россия', 1)");
        sql("insert into v_gem_bic values ('2', 'Банк Б', '840', 'США', 1)");
        JInvTextField parent = new JInvTextField();
        Host host = host();
        CNmsLOV<String> lov = call(() -> new CNmsLOV<>(host, id, parent, name, CNmsLOV.SOURCE_OBC, null, null));

        type(parent, "840");
        type(id, "2");
        assertEquals("Банк Б", name.getText());

        fx(() -> lov.showChoiceList(host.getViewContext(), null, (chosen, l) -> { }));
        Stage list = window("Банки по странам");
        assertEquals(1, ((TableView<?>) lookup(list, ".table-view")).getItems().size());
        choose(list, 0);
        assertEquals("Банк Б", lov.getEntityValue().getCNAME());

        type(parent, "643");
        assertNull(id.getText());
    }

    @Test
    void cusLovShowsTheClientNameAndTheClientChoiceReturnsAClient() {
        sql("insert into cus(icusnum, ccusname, idsmr) values (1, 'Иванов И.И.', '001')");
        sql("insert into cus(icusnum, ccusname, idsmr) values (2, 'Петров П.П.', '002')");
        sql("insert into cus(icusnum, ccusname, idsmr) values (3, 'Сидоров С.С.', '002')");
        Host host = host();
        CusLOV<Long> lov = call(() -> new CusLOV<>(host, id, name, "${qa}.icusnum > 1", null));

        type(id, "1");
        assertEquals("Иванов И.И.", name.getText());

        AtomicReference<Boolean> chosen = new AtomicReference<>();
        fx(() -> lov.showChoiceList(host.getViewContext(), null, (value, l) -> chosen.set(value)));
        choose(window("Выбор клиента"), 1);
        assertEquals(3L, lov.getEntityValue().getICUSNUM());
        assertTrue(chosen.get());
    }

    @Test
    void gNamesLovShowsTheNameOfItsGroupAndItsListReturnsARow() {
        String names = "insert into v_gnames(icategory, igroup, cgroup, cid, cid_s, cname) values (?, ?, ?, ?, ?, ?)";
        sql(names, 1, 2, "Виды документов", "21", "21", "Паспорт");
        sql(names, 1, 2, "Виды документов", "03", "03", "Свидетельство");
        sql(names, 1, 3, "Другая группа", "21", "21", "Другой паспорт");
        Host host = host();
        GNamesLOV<String> lov = call(() -> new GNamesLOV<>(host, id, name, 1L, 2L, null, null));

        type(id, "21");
        assertEquals("Паспорт", name.getText());

        fx(() -> lov.showChoiceList(host.getViewContext(), null, (chosen, l) -> { }));
        Stage list = window("Виды документов");
        assertEquals(2, ((TableView<?>) lookup(list, ".table-view")).getItems().size());
        choose(list, 0);
        assertEquals("Свидетельство", lov.getEntityValue().getCNAME());
    }

    @Test
    void xAccLovFillsCurrencyAndBranchFromTheChosenAccount() {
        sql("insert into acc values ('40702810000000000001', '810', '001', 'Счёт 1')");
        sql("insert into acc values ('40702840000000000002', '840', '002', 'Счёт 2')");
        JInvTextField cur = new JInvTextField();
        JInvTextField smr = new JInvTextField();
        Host host = host();
        XAccLOV<String> lov = call(() -> new XAccLOV<>(host, id, cur, smr, "${qa}.cacccur <> '643'", null));
        fx(() -> lov.bindControl(id, PAccUGrp::getCACCACC));

        fx(() -> lov.showChoiceList(host.getViewContext(), null, (chosen, l) -> { }));
        choose(window("Выбор счёта"), 1);
        assertEquals("40702840000000000002", id.getText());
        assertEquals("840", cur.getText());
        assertEquals("002", smr.getText());

        type(id, "");
        assertNull(cur.getText());
        assertNull(smr.getText());
    }

    @Test
    void cusListShowsTheClientsOfTheFilter() {
        sql("insert into cus(icusnum, ccusname, idsmr) values (1, 'Иванов И.И.', '001')");
        sql("insert into cus(icusnum, ccusname, idsmr) values (2, 'Петров П.П.', '002')");
        Host host = host();

        call(() -> { CusCall.showCusForm(host, "qrslt.icusnum = 2", null); return null; });
        TableView<?> table = lookup(window("Клиенты"), ".table-view");
        waitUntil(() -> !table.getItems().isEmpty());
        assertEquals(List.of("Петров П.П."), table.getItems().stream().map(c -> ((PVXCusFX) c).getCCUSNAME()).toList());
    }

    @Test
    void cusAddFormAddsTheClientAndReturnsIt() {
        Host host = host();
        PVXCusFX client = new PVXCusFX();
        client.setCCUSNAME("ООО Ромашка");
        AtomicReference<PVXCusFX> added = new AtomicReference<>();

        call(() -> {
            CusCall.showCusAddForm(host, client, (ret, form) -> added.set(ret == FormReturnEnum.RET_OK ? form.getDataObject() : null));
            return null;
        });
        ok(window("Новый клиент"));
        waitUntil(() -> added.get() != null);
        assertEquals("ООО Ромашка", value("select ccusname from cus where icusnum = ?", added.get().getICUSNUM()));
    }

    @Test
    void vSmrChoiceReturnsTheChosenBranch() {
        sql("insert into smr values ('001', 'Москва')");
        sql("insert into smr values ('002', 'Тула')");
        Host host = host();
        AtomicReference<PVSmr> chosen = new AtomicReference<>();

        call(() -> { VSmrCall.showVSmrForm(host, (ret, form) -> chosen.set(form.getDataObject())); return null; });
        choose(window("Выбор филиала"), 1);
        waitUntil(() -> chosen.get() != null);
        assertEquals("Тула", chosen.get().getCSMRNAME());
    }

    @Test
    void printShowsTheReportTypeAndParameters() {
        Host host = host();

        fx(() -> PrintCall.showPrintForm(host.getViewContext(), tc, 7L, List.of("01.01.2024", "001")));
        String text = ((DialogPane) window("Сообщение").getScene().getRoot()).getContentText();
        assertTrue(text.contains("7") && text.contains("01.01.2024; 001"), text);
    }
}
