/*
 * Calls the stored routine get_ctti_id_by_index_s with a document index and turns its
 * semicolon-separated text result into a pair of Long ids. The output is read back from the same
 * parameter map after execute(), under the key l_cresult.
 */
package ru.dorrara.fxgem.ads.ret.dm.dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.entity.GemDual;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.fxgem.dm.string.GemStrings;
import ru.dorrara.tc.TaskContext;

public class TrrUtil extends GemPackageDao {

    public TrrUtil(TaskContext pTaskContext) {
        super(pTaskContext);
    }

    public GemDual<Long, Long> getCttiIDByIndex(String pDocIndex) throws GemDaoException {
        try {
            Map<String, Object> lParameters = new HashMap<>();
            lParameters.put("p_cdocindex", pDocIndex);

            execute("get_ctti_id_by_index_s", lParameters);

            List<String> lResult = GemStrings.valueOf((String) lParameters.get("l_cresult"), ";").getValues();
            // The first two items become the pair in order; for example, a result of "12;34"
            // yields (12, 34). Any further items are ignored.
            return new GemDual<>(Long.parseLong(lResult.get(0)), Long.parseLong(lResult.get(1)));
        } catch (NumberFormatException lException) {
            return null;
        }
    }
}
