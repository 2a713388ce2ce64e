/*
 * Tests the branch-access form over SMR branches and objects. Opened with a where, it lists each
 * branch and whether an access row exists for it, and its toolbar button grants or withdraws
 * access. The action path first checks the user's right to the action id. The shared setup gives
 * two branches, objects A and B, and one access row of A to branch 2.
 */
package ru.dorrara.fxgem.ous_smr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fxgem.GemTestSupport;
import ru.dorrara.fxgem.action.ActionShowOusSmr;
import ru.dorrara.fxgem.facade.GemApp;

class OusSmrViewTest extends GemTestSupport {

    private static final String TITLE = "Доступ к филиалам";

    @BeforeEach
    void rows() {
        sql("insert into smr values ('1', 'Центральный'), ('2', 'Северный')");
        sql("insert into ous_obj values ('A'), ('B')");
        sql("insert into ous_smr_acs values (ous_smr_acs_seq.nextval, 'A', '2')");
    }

    private List<POusSmr> rowsOf(Stage form) {
        JInvTable<POusSmr> table = lookup(form, "#ousSmrTable");
        return call(() -> List.copyOf(table.getItems()));
    }

    private Stage open(String where) {
        fx(() -> GemApp.showOusSmrForm(null, tc, Map.of("PARAMETER_WHERE", where)));
        Stage form = window(TITLE);
        // Waits for rows, so open only suits wheres that match at least one row.
        waitUntil(() -> !rowsOf(form).isEmpty());
        return form;
    }

    private void toggle(Stage form) {
        press(form, "ousSmrToolBar", "Предоставить или отменить доступ к филиалу");
    }

    @Test
    void showOusSmrFormListsTheRowsOfItsWhere() {
        List<POusSmr> rows = rowsOf(open("cobject = 'A'"));

        assertEquals(2, rows.size());
        assertEquals("1", rows.get(0).getIDSMR());
        assertEquals("Северный", rows.get(1).getCSMRNAME());
        // A's only access row is to branch 2, so the flags read false for branch 1 and true for
        // branch 2.
        assertEquals(List.of(false, true), rows.stream().map(POusSmr::getIACS_EXS).toList());
    }

    @Test
    void showOusSmrFormWithoutWhereOpensEmpty() {
        fx(() -> GemApp.showOusSmrForm(null, tc, Map.of()));

        // Without PARAMETER_WHERE the form lists nothing.
        assertTrue(rowsOf(window(TITLE)).isEmpty());
    }

    private ActionShowOusSmr action(int actionId) {
        ActionShowOusSmr action = new ActionShowOusSmr();
        action.setActionContext(null, tc);
        action.getActionObject().setActionId(actionId);
        // B has no access rows yet; both branches are still listed for it.
        action.getActionObject().setWhere("cobject = 'B'");
        return action;
    }

    @Test
    void actionRefusedShowsTheErrorAndOpensNothing() {
        fx(action(7)::handle);

        // No gem_user_act row grants action 7, so the error is shown and the form never opens.
        assertEquals("Пользователю FXGEM не предоставлено право на действие № 7", alert("Ошибка"));
        assertNull(findWindow(TITLE));
    }

    @Test
    void actionGrantedOpensTheForm() {
        // Granting the current user action 7 lets the same action open the form.
        sql("insert into gem_user_act values (?, ?)", tc.getUserName(), 7);

        fx(action(7)::handle);

        waitUntil(() -> rowsOf(window(TITLE)).size() == 2);
    }

    @Test
    void toggleAddsThenRemovesTheAccessRow() {
        Stage form = open("cobject = 'B' and idsmr = '1'");

        toggle(form);
        // The first toggle creates an access row of B to branch 1, and the listed row picks up its
        // id.
        waitUntil(() -> Boolean.TRUE.equals(rowsOf(form).get(0).getIACS_EXS()));
        Long id = rowsOf(form).get(0).getIACS_ID();
        assertEquals("B", value("select cobject from ous_smr_acs where iid = ? and idsmr = '1'", id));

        toggle(form);
        waitUntil(() -> Boolean.FALSE.equals(rowsOf(form).get(0).getIACS_EXS()));
        // The second toggle deletes that same row by its id.
        assertNull(value("select iid from ous_smr_acs where iid = ?", id));
    }

    @Test
    void toggleErrorResultShowsTheMessage() {
        Stage form = open("cobject = 'B' and idsmr = '1'");
        // An access row inserted after the form has loaded makes the toggle's grant collide; the
        // expected error names the object and branch.
        sql("insert into ous_smr_acs values (ous_smr_acs_seq.nextval, 'B', '1')");

        toggle(form);

        assertEquals("Доступ объекта B к филиалу 1 уже предоставлен", alert("Ошибка"));
    }
}
