/*
 * Tests the small lookup helpers against inserted rows: action rights in gem_user_act, the names
 * and editable flag of a name entry, and a transaction's id pair and type by its index.
 */
package ru.dorrara.fxgem.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import ru.dorrara.fxgem.GemTestSupport;
import ru.dorrara.utils.Pair;

class UtilTest extends GemTestSupport {

    @Test
    void accessUtilReadsTheGrantedActions() {
        sql("insert into gem_user_act values (?, 3)", tc.getUserName());
        AccessUtil util = new AccessUtil(tc, null);

        assertTrue(util.checkAction(3));
        // The message names the user and the refused action number.
        assertEquals("Пользователю FXGEM не предоставлено право на действие № 4", util.genActionErrorMsg(4));
    }

    @Test
    void accessUtilStatementErrorShowsTheErrorAndRefuses() {
        // Dropping the table makes the check's statement fail: the result is false and the error
        // alert names the table.
        sql("drop table gem_user_act");

        assertFalse(new AccessUtil(tc, null).checkAction(3));
        assertTrue(alert("Ошибка").contains("GEM_USER_ACT"));
    }

    @Test
    void gnamesUtilReturnsNamesAndTheEditableFlag() {
        sql("insert into v_gnames values (9, 'Категория', 2, 'Группа', '01', '01', 'Имя')");
        sql("insert into gnames_edit values (9, 2, '01')");

        assertEquals("Категория", GNamesUtil.getCategoryName(tc, 9L));
        assertEquals("Группа", GNamesUtil.getGroupName(tc, 2L));
        assertEquals("Имя", GNamesUtil.getName(tc, 9L, 2L, "01"));
        // A gnames_edit row for 9, 2, '01' makes that entry editable; code '02' has no such row
        // and gives 'N'.
        assertTrue(GNamesUtil.isIdEditable(tc, 9, 2, "01"));
        assertEquals("N", GNamesUtil.getEditById(tc, 9, 2, "02"));
    }

    @Test
    void trnUtilReturnsTheTransactionOfAnIndexAndItsType() {
        sql("insert into trn values (15, 3, 'IDX-1', 21)");

        Pair<Long, Long> id = TrnUtil.getTrnIDByIndex(tc, "IDX-1");
        assertEquals(Long.valueOf(15), id.getFirst());
        assertEquals(Long.valueOf(3), id.getSecond());
        // An unknown index gives a pair with a null first element, not a null pair.
        assertNull(TrnUtil.getTrnIDByIndex(tc, "NONE").getFirst());
        // The type is looked up by the id pair 15, 3.
        assertEquals(Long.valueOf(21), TrnUtil.getTrnType(tc, 15L, 3L));
    }
}
