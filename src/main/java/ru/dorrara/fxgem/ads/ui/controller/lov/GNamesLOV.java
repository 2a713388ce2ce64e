/*
 * Lookup over PLovGName rows limited to one category and group, both fixed at construction and
 * sent as p_icategory and p_igroup. The title is the group's name, and each database refresh fills
 * the name field from the controller's GNamesUtil using the category, group and id.
 */
package ru.dorrara.fxgem.ads.ui.controller.lov;

import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fxgem.ads.gnames.dm.entity.PLovGName;
import ru.dorrara.fxgem.dm.entity.GemParameters;
import ru.dorrara.fxgem.ui.controller.GemController;
import ru.dorrara.fxgem.ui.controller.lov.GemEntityLOV;

public class GNamesLOV<T> extends GemEntityLOV<PLovGName, T> {
    private final Long gCategory;
    private final Long gGroup;

    public GNamesLOV(GemController pController, JInvTextField pIDField, JInvTextField pNameField, Long pCategory,
                     Long pGroup, String pWhere, GemParameters pParameters) {
        super(pController, pIDField, pNameField, pWhere, pParameters, PLovGName.class);

        gCategory = pCategory;
        gGroup = pGroup;

        setTitle(pController.getGNamesUtil().getGroupName(gGroup));

        getParameters().setParameter("p_icategory", gCategory);
        getParameters().setParameter("p_igroup", gGroup);

        setChoiceOrderBy("cid_s");
    }

    public Long getCategory() {
        return gCategory;
    }

    public Long getGroup() {
        return gGroup;
    }

    @Override
    protected void refreshFromDB() throws Exception {
        super.refreshFromDB();

        // The id text goes to getName unchanged, null or empty included; CNmsLOV, by contrast,
        // maps empty values first.
        getNameField().setText(getController().getGNamesUtil().getName(getCategory(), getGroup(), getIDField().getText()));
    }
}
