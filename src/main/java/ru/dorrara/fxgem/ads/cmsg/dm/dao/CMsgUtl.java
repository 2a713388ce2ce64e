/*
 * Runs get_msg_cmain through the inherited execute for the IID of a PCMsg row and returns the
 * l_cresult text that execute leaves in the parameter map.
 */
package ru.dorrara.fxgem.ads.cmsg.dm.dao;

import java.util.HashMap;
import java.util.Map;

import ru.dorrara.fxgem.ads.cmsg.dm.entity.PCMsg;
import ru.dorrara.fxgem.dm.dao.GemPackageDao;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

@Deprecated
public class CMsgUtl extends GemPackageDao {
    public CMsgUtl(TaskContext pTaskContext) {
        super(pTaskContext);
    }

    public String getMsgCMain(PCMsg pEntity) throws GemDaoException {
        Map<String, Object> lParameters = new HashMap<>();
        lParameters.put("p_iid", pEntity.getIID());

        execute("get_msg_cmain", lParameters);

        // Null if execute left no l_cresult entry in the map.
        return (String) lParameters.get("l_cresult");
    }
}
