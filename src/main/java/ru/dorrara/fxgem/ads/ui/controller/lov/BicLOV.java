/*
 * Binds an id text field and a name text field to PLovBic lookup rows, sorts the choice list by
 * cid, and after each database refresh fills the name from BnkUtil.
 */
package ru.dorrara.fxgem.ads.ui.controller.lov;

import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fxgem.ads.dm.dao.BnkUtil;
import ru.dorrara.fxgem.ads.dm.entity.PLovBic;
import ru.dorrara.fxgem.dm.entity.GemParameters;
import ru.dorrara.fxgem.ui.controller.GemController;
import ru.dorrara.fxgem.ui.controller.lov.GemEntityLOV;

public class BicLOV<T> extends GemEntityLOV<PLovBic, T> {
    private final BnkUtil gBnkUtil;

    public BicLOV(GemController pController, JInvTextField pIDField, JInvTextField pNameField, String pWhere,
                  GemParameters pParameters) {
        super(pController, pIDField, pNameField, pWhere, pParameters, PLovBic.class);
        // BnkUtil is built once per lookup from the controller's task context and reused for every
        // name lookup.
        gBnkUtil = new BnkUtil(pController.getTaskContext());

        setChoiceOrderBy("cid");
    }

    public BnkUtil getBnkUtil() {
        return gBnkUtil;
    }

    @Override
    protected void refreshFromDB() throws Exception {
        super.refreshFromDB();

        // This runs after the base refresh, so the bank name looked up for the id text replaces
        // any value the base refresh put in the name field.
        getNameField().setText(getBnkUtil().getBankName(getIDField().getText()));
    }
}
