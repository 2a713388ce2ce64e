package ru.dorrara.fxgem.ads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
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
import ru.dorrara.fxgem.ads.cmsg.dm.dao.CMsgUtl;
import ru.dorrara.fxgem.ads.cmsg.dm.entity.PCMsg;
import ru.dorrara.fxgem.ads.dm.dao.AcUtil;
import ru.dorrara.fxgem.ads.dm.dao.AccessUtl;
import ru.dorrara.fxgem.ads.dm.dao.BnkUtil;
import ru.dorrara.fxgem.ads.dm.dao.CurUtil;
import ru.dorrara.fxgem.ads.dm.dao.CusQuery;
import ru.dorrara.fxgem.ads.dm.dao.TrnUtil;
import ru.dorrara.fxgem.ads.dm.dao.UsersUtilities;
import ru.dorrara.fxgem.ads.dm.dao.Util;
import ru.dorrara.fxgem.ads.expf.dm.dao.ExpfFlr;
import ru.dorrara.fxgem.ads.gnames.dm.dao.GNamesQuery;
import ru.dorrara.fxgem.ads.gnames.dm.dao.GNamesUtil;
import ru.dorrara.fxgem.ads.gnames.dm.entity.PQueryGName;
import ru.dorrara.fxgem.ads.ret.dm.dao.TrrUtil;
import ru.dorrara.fxgem.ads.uplf.dm.dao.UplfMgr;
import ru.dorrara.fxgem.dm.entity.GemDual;
import ru.dorrara.fxgem.dm.exception.GemDaoException;

/** H3: the ads DAO calls on the schema (the name lookups of BnkUtil, VCusUtil, CNmsUtl and GNamesUtil: AdsLovCallTest). */
class AdsDaoTest extends GemTestSupport {

    @TempDir
    Path dir;

    @Test
    void utilitiesOfTheAdsPackages() throws Exception {
        sql("insert into ac_data_code values ('PRC', '01')");
        sql("insert into v_gem_bic values ('044525225', 'ПАО Сбербанк', '643', 'Россия', 1)");
        sql("insert into gem_cur_base values ('810')");
        sql("insert into usr_outbox values ('FXGEM', '/out/fxgem')");
        sql("insert into cus(icusnum, ccusname, idsmr) values (7, 'Иванов И.И.', '001')");

        assertEquals("01", new AcUtil(tc).getDataCode("PRC"));
        assertEquals("643", new BnkUtil(tc).getBankCnt("044525225"));
        assertEquals("810", new CurUtil(tc).getBaseCur());
        assertEquals("/out/fxgem", new UsersUtilities(tc).getOutBoxDirectory("FXGEM"));
        assertEquals("Иванов И.И.", new CusQuery(tc).getCusEntity(7L).getCCUSNAME());
    }

    @Test
    void accessIsCheckedByTheGrantedActions() throws Exception {
        sql("insert into gem_user_act values ('FXGEM', 5)");
        AccessUtl access = new AccessUtl(tc);

        access.checkAction(5L);
        GemDaoException denied = assertThrows(GemDaoException.class, () -> access.checkAction(6L));
        assertEquals(access.genActionErrMsg(6L), denied.getMessage());
    }

    @Test
    void utilGivesTheDateNewMarkersAndTheirMarkCount() throws Exception {
        Util util = new Util(tc);

        assertEquals(LocalDate.now(), util.getCurrentDate());
        Long marker = util.genMarkedID();
        assertTrue(util.genMarkedID() > marker);
        sql("insert into mrk values (?, 'a')", marker);
        sql("insert into mrk values (?, 'b')", marker);
        assertEquals(2L, util.getMarkedCount(marker, 0L));
    }

    @Test
    void transferKeysByDocumentIndex() throws Exception {
        sql("insert into trn(itrnnum, itrnanum, ctrndocindex) values (12, 34, 'IDX1')");
        sql("insert into gem_ctti(id_trr, itransactionid, dtransactiondate, mtransactionsum, cdocindex)"
                + " values (5, 6, date '2024-01-02', 10, 'IDX2')");

        GemDual<Long, Long> trn = new TrnUtil(tc).getTrnIDByIndex("IDX1");
        GemDual<Long, Long> ctti = new TrrUtil(tc).getCttiIDByIndex("IDX2");
        assertEquals(List.of(12L, 34L), List.of(trn.getValue1(), trn.getValue2()));
        assertEquals(List.of(5L, 6L), List.of(ctti.getValue1(), ctti.getValue2()));
    }

    @Test
    void namesOfCategoriesAndGroups() throws Exception {
        String names = "insert into v_gnames(icategory, ccategory, igroup, cid, cid_s, cname) values (?, ?, ?, ?, ?, ?)";
        sql(names, 9, "Сообщения", 1, "b", "2", "Второе");
        sql(names, 9, "Сообщения", 1, "a", "1", "Первое");
        sql(names, 9, "Сообщения", 2, "c", "3", "Другая группа");

        assertEquals("Сообщения", new GNamesUtil(tc).getCategoryName(9L));
        List<PQueryGName> group = new GNamesQuery(tc).getGNames(9L, 1L);
        assertEquals(List.of("Первое", "Второе"), group.stream().map(PQueryGName::getCNAME).collect(Collectors.toList()));
    }

    @Test
    void storedMessagesAreShownDeletedAndExportedToFiles() throws Exception {
        String msg = "insert into cmsg(iid, isourceid, itypeid, iparentid, ddate, cextension, cmain)"
                + " values (?, 1, 1, 0, sysdate, 'TXT', ?)";
        sql(msg, 1, "Текст первого");
        sql(msg, 2, "Текст второго");
        sql("insert into mrk select 77, \"ROWID\" from v_cmsg where iid = 2");
        PCMsg first = new PCMsg();
        first.setIID(1L);
        CMsgFlr flr = new CMsgFlr(tc);

        assertEquals("Текст первого", new CMsgUtl(tc).getMsgCMain(first));
        assertThrows(GemDaoException.class, () -> flr.exportMsg(77L, null));
        Long rid = flr.exportMsg(77L, dir.toString());
        assertTrue(new ExpfFlr(tc).processExpf().endsWith(": 1"));
        assertEquals("Текст второго", Files.readString(dir.resolve("2.txt")));
        assertEquals(0L, value("select count(*) from expf where irid = ?", rid));

        flr.deleteMsg(77L);
        assertEquals(List.of(1L, 0L), List.of(value("select count(*) from cmsg"), value("select count(*) from mrk")));
    }

    @Test
    void uploadRegistersMarksProcessesAndMovesTheFiles() throws Exception {
        Files.writeString(dir.resolve("a.txt"), "первый");
        Files.writeString(dir.resolve("b.txt"), "второй");
        Files.writeString(dir.resolve("c.dat"), "чужой");
        UplfMgr mgr = new UplfMgr(tc);
        mgr.setDirectory(dir.toFile());
        mgr.setFilter(".*\\.txt");
        mgr.init();
        mgr.init(); // a new run drops the user's earlier rows
        assertEquals(2L, value("select count(*) from uplf"));

        mgr.markAll(5L);
        mgr.setFunction("no_such_function");
        assertTrue(mgr.processMarked(5L).contains("a.txt: ошибка"));
        assertEquals(2L, value("select count(*) from uplf where ierror = 1 and bdata is not null"));
        mgr.clearMarkedErrors(5L);
        mgr.setFunction(null);
        assertTrue(mgr.processMarked(5L).contains("b.txt: обработан"));
        assertTrue(Files.exists(dir.resolve("processed/a.txt")) && Files.exists(dir.resolve("c.dat")));
        assertNull(value("select iid from uplf where iprocessed = 0"));
    }
}
