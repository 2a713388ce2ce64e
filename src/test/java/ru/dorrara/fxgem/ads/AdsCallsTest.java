/*
 * Checks each call class of the ads package against H2 rows. A test inserts rows both inside and
 * outside the filter the call should build, opens the form through the call, and passes rows the
 * window title, the table id and the expected count. Two tests also close the window and then wait
 * for the callback the call was given.
 */
package ru.dorrara.fxgem.ads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import javafx.application.Platform;
import javafx.scene.control.ButtonType;

import org.junit.jupiter.api.Test;

import ru.dorrara.fx.form.AbstractBaseController.FormModeEnum;
import ru.dorrara.fx.form.AbstractBaseController.FormReturnEnum;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fxpdoc.operlist.PXpDoc;
import ru.dorrara.fxgem.ads.ui.controller.call.CMsgCall;
import ru.dorrara.fxgem.ads.ui.controller.call.CNmsCall;
import ru.dorrara.fxgem.ads.ui.controller.call.DocCall;
import ru.dorrara.fxgem.ads.ui.controller.call.GNamesCall;
import ru.dorrara.fxgem.ads.ui.controller.call.GvcCall;
import ru.dorrara.fxgem.ads.ui.controller.call.OksmCall;
import ru.dorrara.fxgem.ads.ui.controller.call.OusSmrCall;
import ru.dorrara.fxgem.ads.ui.controller.call.TrnCall;
import ru.dorrara.fxgem.ui.controller.GemController;

/** G10: the ads calls open the forms layer's forms with the predicate they build. */
class AdsCallsTest extends AdsFormsSupport {

    @Test
    void cmsgCallFiltersBySourceTypeAndTheConfirmedParent() {
        // Of the three messages only the first has source 1, type 2 and parent 5, so the form must
        // show one row.
        sql("insert into CMSG(IID, ISOURCEID, ITYPEID, IPARENTID, DDATE, CEXTENSION, ICID)"
                + " values (1, 1, 2, 5, sysdate, 'txt', 1), (2, 1, 2, 6, sysdate, 'txt', 1), (3, 4, 2, 5, sysdate, 'txt', 1)");
        GemController<?> ctrl = ctrl();

        // Posted with runLater rather than fx, whose wait would block the test thread, so that the
        // test can go on to answer the YES/NO question the call raises.
        Platform.runLater(() -> CMsgCall.showCMsgForm(ctrl, "/tmp", 1L, 2L, 5L));
        answer(ButtonType.YES);

        rows(window("Хранимые сообщения"), "msgTable", 1);
    }

    @Test
    void cnmsCallShowsTheListedSources() {
        sql("insert into CNMS_SRC values ('top', 'a', 'select 1 cid from dual'), ('bsn', 'b', 'select 1 cid from dual'),"
                + " ('o''k', 'c', 'select 1 cid from dual')");
        GemController<?> ctrl = ctrl();

        // The list names top and o'k but not bsn, plus a null. The code inserted as 'o''k' is o'k
        // in SQL, so the predicate must carry a quote, and two rows are expected.
        fx(() -> CNmsCall.showCNmsForm(ctrl, Arrays.asList("top", "o'k", null)));

        rows(window("Источники наименований"), "nmsSrcTable", 2);
    }

    @Test
    void docCallsShowTheGroupsDocumentsAndItsTransactions() {
        sql("insert into GEM_DOC_RT(IID, IGID, ITYPE, INUM, IANUM) values (1, 10, 0, 5, 1), (2, 11, 0, 6, 1)");
        sql("insert into XPDOC(ITRNNUM, ITRNANUM, MTRNSUM) values (5, 1, 100), (6, 1, 200)");
        GemController<?> ctrl = ctrl();

        fx(() -> DocCall.showRtForm(ctrl, "igid = 10", true));
        rows(window("Документы РТ"), "docRtTable", 1);
        // Document 2 of group 11 has INUM 6, which is expected to lead to the XPDOC row with
        // ITRNNUM 6 and not to the one with 5.
        run(() -> DocCall.showDocForm(ctrl, 11L));
        assertEquals(6L, ((PXpDoc) rows(window("Список операций"), "table", 1).getItems().get(0)).getITRNNUM());
    }

    @Test
    void gnamesCallShowsTheListedCategories() {
        sql("insert into V_GNAMES(ICATEGORY, CCATEGORY, IGROUP, CID) values (0, 'Общий', 1, 'A'), (5, 'Пятая', 1, 'A'), (9, '9', 1, 'A')");
        GemController<?> ctrl = ctrl();

        // The semicolon list names categories 0 and 9 and leaves category 5 out, hence two rows.
        fx(() -> GNamesCall.showGNamesForm(ctrl, "0;9"));

        rows(window("Справочник наименований"), "catGrpTable", 2);
    }

    @Test
    void gvcAndOksmCallsShowTheirLists() {
        sql("insert into V_GVC values ('840', 'USD', 'N', 'Доллар США')");
        sql("insert into V_OKSM values ('643', 'RU', 'RUS', 'Россия', 'Российская Федерация')");
        GemController<?> ctrl = ctrl();

        fx(() -> GvcCall.showGvcForm(ctrl));
        fx(() -> OksmCall.showOksmForm(ctrl));

        rows(window("Валюты"), "gvcTable", 1);
        rows(window("Страны (ОКСМ)"), "oksmTable", 1);
    }

    @Test
    void ousSmrCallShowsTheObjectsBranchesAndHandsTheCallerBack() {
        sql("insert into GEM_USER_ACT values ('FXGEM', 7)");
        sql("insert into OUS_OBJ values ('ACC'), ('DEP')");
        sql("insert into SMR values ('001', 'Головной офис')");
        GemController<?> ctrl = ctrl();
        AtomicReference<JInvFXFormController> back = new AtomicReference<>();

        run(() -> OusSmrCall.showOusSmrForm(ctrl, "ACC", 7L, (r, c) -> back.set(c)));
        rows(window("Доступ к филиалам"), "ousSmrTable", 1);
        // The callback is awaited only after the window is closed, and it must hand back the very
        // controller that opened the form.
        fx(() -> window("Доступ к филиалам").close());

        waitUntil(() -> back.get() != null);
        assertSame(ctrl, back.get());
    }

    @Test
    void trnCallShowsTheTransactionsOfItsPredicate() {
        sql("insert into XPDOC(ITRNNUM, ITRNANUM, MTRNSUM) values (5, 1, 100), (6, 1, 200)");
        GemController<?> ctrl = ctrl();
        AtomicReference<FormReturnEnum> back = new AtomicReference<>();

        run(() -> TrnCall.showTrnForm(ctrl, FormModeEnum.VM_SHOW, "${qa}.itrnnum = 6", true, r -> back.set(r.getFormReturn())));
        rows(window("Список операций"), "table", 1);
        fx(() -> window("Список операций").close());

        // Closing the window without choosing is expected to report RET_CANCEL to the consumer.
        waitUntil(() -> back.get() == FormReturnEnum.RET_CANCEL);
    }
}
