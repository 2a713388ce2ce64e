package ru.dorrara.fxgem.dm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ru.dorrara.dataset.DataLinkBuilder;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.fxgem.GemTestSupport;
import ru.dorrara.fxgem.dm.db.GemDataSet;
import ru.dorrara.fxgem.gnames.PGnamesCg;
import ru.dorrara.fxgem.gnames.PVGnames;
import ru.dorrara.fxgem.lov.GnamesLov;
import ru.dorrara.fxgem.lov.PGnames;
import ru.dorrara.fxgem.ous_smr.POusSmr;
import ru.dorrara.fxgem.stored_msg.PCMsg;

/** Query, mapping, link and mark rules of the data sets the forms are built on, over tables made here. */
class DataSetRulesTest extends GemTestSupport {

    /** Drops whatever the schema has under this name and makes it anew. */
    private void create(String name, String ddl) {
        Object type = value("select table_type from information_schema.tables where table_schema = 'PUBLIC' and table_name = ?", name);
        if (type != null) {
            sql(("VIEW".equals(type) ? "drop view " : "drop table ") + name + " cascade");
        }
        sql(ddl);
    }

    private void gnames() {
        create("V_GNAMES", "create table V_GNAMES (ICATEGORY number, CCATEGORY varchar2(100), IGROUP number,"
                + " CGROUP varchar2(100), CID varchar2(10), CID_S varchar2(10), CNAME varchar2(100))");
        sql("insert into V_GNAMES (ICATEGORY, IGROUP, CID, CID_S, CNAME) values (1, 1, 'A', '2', 'a'), (1, 1, 'B', '1', 'b'),"
                + " (1, 2, 'C', '3', 'c'), (2, 1, 'D', '4', 'd')");
    }

    private static <T> List<String> ids(List<T> rows, java.util.function.Function<T, String> id) {
        return rows.stream().map(id).collect(Collectors.toList());
    }

    @Test
    void tableSourceTakesAliasWhereFilterParametersAndOrder() throws Exception {
        gnames();
        GemDataSet<PVGnames> ds = new GemDataSet<>(tc);
        ds.setRowClass(PVGnames.class);
        ds.setWherePredicat("${qa}.icategory = :p_cat and :p_unset is null");
        ds.setFilter("${qa}.cid <> 'C'", true, true);
        ds.setOptimizerHint("index(${qa})");
        ds.setParameter("p_cat", 1L);
        ds.setOrderBy("cid_s desc");

        ds.executeQuery();

        assertEquals(List.of("A", "B"), ids(ds.getRows(), PVGnames::getCID));
        assertEquals("A", ds.getCurrentRow().getCID());
    }

    @Test
    void whereIsSplicedIntoNamedQueryBeforeItsOrderBy() throws Exception {
        gnames();
        XXIDataSet<PGnames> ds = new XXIDataSet<>(tc);
        ds.setRowClass(PGnames.class);
        ds.setWherePredicat(GnamesLov.DEFAULT_WHERE);
        ds.setParameter("p_icategory", 1L);
        ds.setParameter("p_igroup", 1L);

        ds.executeQuery();

        assertEquals(List.of("B", "A"), ids(ds.getRows(), PGnames::getCID));
    }

    @Test
    void columnsMapByTypeBooleanFromNumberAndRowRereadsById() throws Exception {
        create("V_OUS_SMR", "create table V_OUS_SMR (COBJECT varchar2(250), IDSMR varchar2(3), IDSMR_S varchar2(10),"
                + " CSMRNAME varchar2(100), IACS_ID number, IACS_EXS number)");
        sql("insert into V_OUS_SMR values ('O', '2', '02', 'two', null, 0), ('O', '1', '01', 'one', 7, 1)");
        XXIDataSet<POusSmr> ds = new XXIDataSet<>(tc);
        ds.setRowClass(POusSmr.class);

        ds.executeQuery();

        POusSmr first = ds.getCurrentRow();
        assertEquals("1", first.getIDSMR());
        assertEquals(7L, first.getIACS_ID());
        assertTrue(first.getIACS_EXS());
        assertFalse(ds.getRows().get(1).getIACS_EXS());

        sql("update V_OUS_SMR set IACS_EXS = 0 where IDSMR = '1'");
        ds.refreshCurrentRowFromDB(true);
        assertFalse(ds.getCurrentRow().getIACS_EXS());
        assertEquals(2, ds.getTotalRowCount());
    }

    @Test
    void detailFollowsTheMastersCurrentRow() throws Exception {
        gnames();
        create("V_GNAMES_CG", "create table V_GNAMES_CG (ICATEGORY number, CCATEGORY varchar2(100), IGROUP number,"
                + " CGROUP varchar2(100))");
        sql("insert into V_GNAMES_CG (ICATEGORY, IGROUP) values (1, 1), (1, 2)");
        XXIDataSet<PGnamesCg> master = new XXIDataSet<>(tc);
        master.setRowClass(PGnamesCg.class);
        master.setOrderBy("icategory, igroup");
        XXIDataSet<PVGnames> detail = new XXIDataSet<>(tc);
        detail.setRowClass(PVGnames.class);
        detail.setOrderBy("cid_s");
        DataLinkBuilder.linkDataSet(master, detail, PGnamesCg::getICATEGORY, PGnamesCg::getIGROUP, "ICATEGORY", "IGROUP", true);

        master.executeQuery();
        assertEquals(List.of("B", "A"), ids(detail.getRows(), PVGnames::getCID));

        master.setCurrentRowNum(1);
        assertEquals(List.of("C"), ids(detail.getRows(), PVGnames::getCID));

        master.setWherePredicat("1 = 0");
        master.executeQuery();
        assertEquals(0, detail.getTotalRowCount());
    }

    @Test
    void markAllRowsMarksRowsNotYetLoaded() throws Exception {
        create("T_CMSG", "create table T_CMSG (IID number, CNAME varchar2(100), DDATE timestamp, ISOURCEID number,"
                + " CSOURCE varchar2(9), ITYPEID number, CTYPE varchar2(9), IPARENTID number, CUSER varchar2(9),"
                + " CEXTENSION varchar2(5), ICID number, CCID varchar2(9))");
        create("V_CMSG", "create view V_CMSG as select cast(_rowid_ as varchar2(30)) \"ROWID\", T_CMSG.* from T_CMSG");
        sql("insert into T_CMSG (IID, CNAME, DDATE) values (1, 'a', timestamp '2024-05-01 10:20:30'), (2, 'b', null),"
                + " (3, 'c', null)");
        XXIDataSet<PCMsg> ds = new XXIDataSet<>(tc);
        ds.setRowClass(PCMsg.class);
        ds.setWherePredicat("iid < 3");
        ds.setOrderBy("iid");

        ds.markAllRows(true);
        assertEquals(2, ds.computeNumberMarkedRows());

        ds.executeQuery();
        PCMsg first = ds.getCurrentRow();
        assertTrue(first.isMark());
        assertEquals(LocalDateTime.of(2024, 5, 1, 10, 20, 30), first.getDDATE());

        ds.markRow(first, false);
        assertEquals("b", ds.getMarkedRowIterator(null).next().getCNAME());
        assertEquals(1L, value("select count(*) from MRK where IMRKMARKERID = ?", ds.getMarkerID()));

        ds.clearMark();
        assertFalse(ds.hasMarkedRows());
    }
}
