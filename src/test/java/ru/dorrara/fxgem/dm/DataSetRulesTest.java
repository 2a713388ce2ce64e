/*
 * Runs a GemDataSet query over V_GNAMES and checks that ${qa} in the where predicate, the filter
 * and the optimizer hint is replaced by the data set's query alias, along with the bound parameter
 * and the sort order.
 */
package ru.dorrara.fxgem.dm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ru.dorrara.fxgem.GemTestSupport;
import ru.dorrara.fxgem.dm.db.GemDataSet;
import ru.dorrara.fxgem.gnames.PVGnames;

/** The rules GemDataSet adds to the data sets of the ads blocks: ${qa} in where, filter and hint. */
class DataSetRulesTest extends GemTestSupport {

    @Test
    void gemDataSetPutsItsAliasIntoWhereFilterAndHint() throws Exception {
        sql("insert into V_GNAMES (ICATEGORY, IGROUP, CID, CID_S, CNAME) values (1, 1, 'A', '2', 'a'), (1, 1, 'B', '1', 'b'),"
                + " (1, 2, 'C', '3', 'c'), (2, 1, 'D', '4', 'd')");
        GemDataSet<PVGnames> ds = new GemDataSet<>(tc);
        ds.setRowClass(PVGnames.class);
        ds.setWherePredicat("${qa}.icategory = :p_cat");
        ds.setFilter("${qa}.cid <> 'C'", true, true);
        ds.setOptimizerHint("index(${qa})");
        ds.setParameter("p_cat", 1L);
        ds.setOrderBy("cid_s desc");

        ds.executeQuery();

        // Category 1 gives A, B and C, the filter drops C, and cid_s desc puts A ('2') before B
        // ('1').
        assertEquals(List.of("A", "B"), ds.getRows().stream().map(PVGnames::getCID).collect(Collectors.toList()));
    }
}
