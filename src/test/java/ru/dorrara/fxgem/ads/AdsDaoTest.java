/*
 * Calls the ads DAO and utility classes directly on an H2 schema seeded with plain inserts, with
 * no form opened. Each test inserts the rows a lookup needs and checks the returned value. The
 * last two tests also write files into the per-test temporary folder, exporting marked messages
 * and registering uploads.
 */
package ru.dorrara.fxgem.ads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.dorrara.fxgem.GemTestSupport;
import ru.dorrara.fxgem.ads.cmsg.dm.dao.CMsgFlr;
import ru.dorrara.fxgem.ads.dm.dao.AcUtil;
import ru.dorrara.fxgem.ads.dm.dao.BnkUtil;
import ru.dorrara.fxgem.ads.dm.dao.CurUtil;
import ru.dorrara.fxgem.ads.dm.dao.CusQuery;
import ru.dorrara.fxgem.ads.dm.dao.TrnUtil;
import ru.dorrara.fxgem.ads.dm.dao.Util;
import ru.dorrara.fxgem.ads.expf.dm.dao.ExpfFlr;
import ru.dorrara.fxgem.ads.gnames.dm.dao.GNamesQuery;
import ru.dorrara.fxgem.ads.gnames.dm.entity.PQueryGName;
import ru.dorrara.fxgem.ads.ret.dm.dao.TrrUtil;
import ru.dorrara.fxgem.ads.uplf.dm.dao.UplfMgr;
import ru.dorrara.fxgem.dm.entity.GemDual;
import ru.dorrara.fxgem.dm.exception.GemDaoException;

/**
 * H3: the ads DAO calls on the schema that no form test takes (the name lookups of BnkUtil, VCusUtil, CNmsUtl and
 * GNamesUtil: AdsLovCallTest; AccessUtl, UsersUtilities, CMsgUtl, the messages' export and delete: AdsFormsTest; UplfMgr
 * processing and clearing: AdsChoiceTest).
 */
class AdsDaoTest extends GemTestSupport {

    @TempDir
    Path dir;

    @Test
    void utilitiesOfTheAdsPackages() throws Exception {
        sql("insert into ac_data_code values ('PRC', '01')");
        sql("insert into v_gem_bic values ('044525225', 'ПАО Сбербанк', '643', 'Россия', 1)");
        sql("insert into gem_cur_base values ('810')");
        sql("insert into cus(icusnum, ccusname, idsmr) values (7, 'Иванов И.И.', '001')");

        // Each lookup reads back a value from the row just inserted: code PRC gives 01, the BIC
        // gives country 643, the base currency is 810, and customer 7 gives its name.
        assertEquals("01", new AcUtil(tc).getDataCode("PRC"));
        assertEquals("643", new BnkUtil(tc).getBankCnt("044525225"));
        assertEquals("810", new CurUtil(tc).getBaseCur());
        assertEquals("Иванов И.И.", new CusQuery(tc).getCusEntity(7L).getCCUSNAME());
    }

    @Test
    void utilGivesTheDateNewMarkersAndTheirMarkCount() throws Exception {
        Util util = new Util(tc);

        assertEquals(LocalDate.now(), util.getCurrentDate());
        Long marker = util.genMarkedID();
        // Each call yields a new marker, larger than the one before.
        assertTrue(util.genMarkedID() > marker);
        sql("insert into mrk values (?, 'a')", marker);
        sql("insert into mrk values (?, 'b')", marker);
        // Two MRK rows inserted under the marker give a count of 2.
        assertEquals(2L, util.getMarkedCount(marker, 0L));
    }

    @Test
    void transferKeysByDocumentIndex() throws Exception {
        sql("insert into trn(itrnnum, itrnanum, ctrndocindex) values (12, 34, 'IDX1')");
        sql("insert into gem_ctti(id_trr, itransactionid, dtransactiondate, mtransactionsum, cdocindex)"
                + " values (5, 6, date '2024-01-02', 10, 'IDX2')");

        // Each document index resolves to the key pair of its row: IDX1 to transfer 12/34, IDX2 to
        // CTTI 5/6.
        GemDual<Long, Long> trn = new TrnUtil(tc).getTrnIDByIndex("IDX1");
        GemDual<Long, Long> ctti = new TrrUtil(tc).getCttiIDByIndex("IDX2");
        assertEquals(List.of(12L, 34L), List.of(trn.getValue1(), trn.getValue2()));
        assertEquals(List.of(5L, 6L), List.of(ctti.getValue1(), ctti.getValue2()));
    }

    @Test
    void namesOfAGroupInTheirOrder() throws Exception {
        String names = "insert into v_gnames(icategory, ccategory, igroup, cid, cid_s, cname) values (?, ?, ?, ?, ?, ?)";
        sql(names, 9, "Сообщения", 1, "b", "2", "Второе");
        sql(names, 9, "Сообщения", 1, "a", "1", "Первое");
        sql(names, 9, "Сообщения", 2, "c", "3", "Другая группа");

        // The two names of group 1 were inserted b before a, yet they come back Первое then
        // Второе, and the name from group 2 is left out.
        List<PQueryGName> group = new GNamesQuery(tc).getGNames(9L, 1L);
        assertEquals(List.of("Первое", "Второе"), group.stream().map(PQueryGName::getCNAME).collect(Collectors.toList()));
    }

    @Test
    void markedMessagesNeedADirectoryAndTheUsersLastRequestIsExported() throws Exception {
        sql("insert into cmsg(iid, isourceid, itypeid, iparentid, ddate, cextension, cmain)"
                + " values (2, 1, 1, 0, sysdate, 'TXT', 'Текст второго')");
        // Marks message 2 under marker 77 by its view ROWID.
        sql("insert into mrk select 77, \"ROWID\" from v_cmsg where iid = 2");
        CMsgFlr flr = new CMsgFlr(tc);

        // Without a directory the export is refused with GemDaoException.
        assertThrows(GemDaoException.class, () -> flr.exportMsg(77L, null));
        flr.exportMsg(77L, dir.toString());
        // The export report is expected to end with ': 1', and message 2, stored with extension
        // TXT, lands as 2.txt holding its CMAIN text.
        assertTrue(new ExpfFlr(tc).processExpf().endsWith(": 1"));
        assertEquals("Текст второго", Files.readString(dir.resolve("2.txt")));
    }

    @Test
    void uploadRegistersAnewMarksAllAndReportsEachFile() throws Exception {
        Files.writeString(dir.resolve("a.txt"), "первый");
        Files.writeString(dir.resolve("b.txt"), "второй");
        Files.writeString(dir.resolve("c.dat"), "чужой");
        UplfMgr mgr = new UplfMgr(tc);
        mgr.setDirectory(dir.toFile());
        mgr.setFilter(".*\\.txt");
        mgr.init();
        // Calling init twice must leave two rows, not four, since the filter admits only a.txt and
        // b.txt.
        mgr.init(); // a new run drops the user's earlier rows
        assertEquals(2L, value("select count(*) from uplf"));

        mgr.markAll(5L);
        mgr.setFunction("no_such_function");
        // With a missing function every marked file fails, and the report names each file with the
        // word ошибка.
        String report = mgr.processMarked(5L);
        assertTrue(report.contains("a.txt: ошибка") && report.contains("b.txt: ошибка"), report);
    }
}
