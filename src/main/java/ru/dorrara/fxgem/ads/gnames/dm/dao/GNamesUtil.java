/*
 * Looks up display names for a category, a group or a single entry by running database package
 * routines through the inherited execute. Each method fills a fresh parameter map with its inputs,
 * runs the routine by name, then reads l_cresult from that same map, so execute must write output
 * values back into the map it was given. A GemDaoException from any call yields null instead of
 * propagating.
 */
package ru.dorrara.fxgem.ads.gnames.dm.dao;

import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

@Deprecated
public class GNamesUtil extends GemPackageDao {
    public GNamesUtil(TaskContext pTaskContext) {
        super(pTaskContext);
    }

    public String getCategoryName(Long pID){
        try {
            Map<String, Object> lParameters = new HashMap<String, Object>();
            lParameters.put("p_iid", pID);
            execute("get_category_name", lParameters);
            // The cast expects l_cresult to hold a String, and a map with no such key returns null
            // here.
            return (String) lParameters.get("l_cresult");
        } catch (GemDaoException lException) {
            return null;
        }
    }

    public String getGroupName(Long pID){
        try {
            Map<String, Object> lParameters = new HashMap<String, Object>();
            lParameters.put("p_iid", pID);
            execute("get_group_name", lParameters);
            return (String) lParameters.get("l_cresult");
        } catch (GemDaoException lException) {
            return null;
        }
    }

    /**
     * pID here is a String code, unlike the Long ids of the other two lookups, and the category
     * and group say which set that code belongs to.
     */
    public String getName(Long pCategory, Long pGroup, String pID){
        try {
            Map<String, Object> lParameters = new HashMap<String, Object>();
            lParameters.put("p_icategory", pCategory);
            lParameters.put("p_igroup", pGroup);
            lParameters.put("p_cid", pID);
            execute("get_name_by_cid", lParameters);
            return (String) lParameters.get("l_cresult");
        } catch (GemDaoException lException) {
            return null;
        }
    }

}
