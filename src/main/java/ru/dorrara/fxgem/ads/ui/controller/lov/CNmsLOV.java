/*
 * Lookup over PLovCName rows for one named source, with an optional parent id field that narrows
 * the list. The constructor sets the title from the source's name, stores the source and a null
 * parent in the query parameters, and, when a parent field is given, listens to it so that each
 * parent edit updates p_cparentid and clears the id. After each database refresh, the name field
 * is filled by passing the source, id and parent to the controller's CNmsUtl.
 */
package ru.dorrara.fxgem.ads.ui.controller.lov;

import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fxgem.ads.cnms.dm.entity.PLovCName;
import ru.dorrara.fxgem.dm.entity.GemParameters;
import ru.dorrara.fxgem.dm.string.GemString;
import ru.dorrara.fxgem.ui.controller.GemController;
import ru.dorrara.fxgem.ui.controller.lov.GemEntityLOV;

public class CNmsLOV<T> extends GemEntityLOV<PLovCName, T> {

    /**
     * Source keys for pSource. The chosen key becomes p_isrcid and also selects both the title and
     * the name lookup.
     */
    public static final String SOURCE_BSN_SG = "bsn_sg";
    public static final String SOURCE_BSN_SP = "bsn_sp";
    public static final String SOURCE_BSN_TF = "bsn_tf";
    public static final String SOURCE_BSN_TRM = "bsn_trm";
    public static final String SOURCE_BSN_ZN = "bsn_zn";
    public static final String SOURCE_CUR_DIGITAL = "cur_digital";
    public static final String SOURCE_CUR_ISO = "cur_iso";
    public static final String SOURCE_DNV_CURVO = "dnv_curvo";
    public static final String SOURCE_TYPESERV = "dnv_typeserv";
    public static final String SOURCE_TYPETRADE = "dnv_typetrade";
    public static final String SOURCE_NP = "dnv_payroute";
    public static final String SOURCE_FIL_OFF = "fil_off";
    public static final String SOURCE_IR_GROUP = "ir_group";
    public static final String SOURCE_IV_RATE = "iv_rate";
    public static final String NPLEDGE_NOTARIES = "npledge_notaries";
    public static final String SOURCE_OBC = "obc";
    public static final String SOURCE_OKSM_ALFA2 = "oksm_alfa2";
    public static final String SOURCE_OKSM_DIGITAL = "oksm_digital";
    public static final String SOURCE_OKSM_DIGITAL_CUS = "oksm_digital_cus";
    public static final String SOURCE_OKSM_DIGITAL_BNK = "oksm_digital_bnk";
    public static final String SOURCE_OKVED = "okved";
    public static final String SOURCE_OKVED2 = "okved2";
    public static final String SOURCE_ON_AGENT = "on_agent";
    public static final String SOURCE_ON_BS_AP_RT = "on_bs_ap_rt";
    public static final String SOURCE_ON_TYPE_VIOLATION = "on_type_violation";
    public static final String SOURCE_PRK_SG = "prk_sg";
    public static final String SOURCE_PRK_SP = "prk_sp";
    public static final String SOURCE_PRK_TF = "prk_tf";
    public static final String SOURCE_PRK_TRM = "prk_trm";
    public static final String SOURCE_PRK_ZN = "prk_zn";
    public static final String SOURCE_PUD = "pud";
    public static final String SOURCE_PUD6 = "pud6";
    public static final String SOURCE_PUD8 = "pud8";
    public static final String SOURCE_REGION = "region";
    public static final String SOURCE_SMR = "smr";
    public static final String SOURCE_SOP = "sop";
    public static final String SOURCE_TAR = "tar";
    public static final String SOURCE_TOP = "top";

    /**
     * Source key, fixed at construction. It is sent as p_isrcid and passed to every name lookup.
     */
    private final String gSource;

    /**
     * May be null. In that case no listener is registered, and refreshFromDB treats the parent as
     * empty.
     */
    private final JInvTextField gParentIDField;

    public CNmsLOV(GemController pController, JInvTextField pIDField, JInvTextField pParentIDField,
                   JInvTextField pNameField, String pSource, String pWhere, GemParameters pParameters) {
        super(pController, pIDField, pNameField, pWhere, pParameters, PLovCName.class);

        gSource = pSource;

        gParentIDField = pParentIDField;

        // The title is fetched once, from the controller's CNmsUtl name for this source.
        setTitle(pController.getCNmsUtl().getSrcName(gSource));

        getParameters().setParameter("p_isrcid", gSource);

        // The lookup starts with no parent filter. Only the listener below changes it later, so a
        // parent value already in the field at construction is not applied until the field's text
        // changes.
        getParameters().setParameter("p_cparentid", null);

        setChoiceOrderBy("cid_s");

        // A parent change narrows the choice list and invalidates the current id
        if (gParentIDField != null) gParentIDField.textProperty().addListener((pObservableValue, pOldValue, pNewValue) -> {
            getParameters().setParameter("p_cparentid", getParentIDField().getText());
            getIDField().setText(null);
        });
    }

    public String getSource() {
        return gSource;
    }

    public JInvTextField getParentIDField() {
        return gParentIDField;
    }

    @Override
    protected void refreshFromDB() throws Exception {
        super.refreshFromDB();

        String lID = getIDField().getText();
        String lParentID = getParentIDField() != null ? getParentIDField().getText() : null;

        // decodeEmpty is called with the empty string as the replacement, so a missing id or
        // parent is mapped before it reaches getName.
        lID = GemString.valueOf(lID).decodeEmpty(lID, "").toString();
        lParentID = GemString.valueOf(lParentID).decodeEmpty(lParentID, "").toString();

        // Lookup failures are printed to standard error and swallowed. The name field then keeps
        // its previous text, and unlike the base refresh above, the exception does not leave
        // refreshFromDB.
        try {
            getNameField().setText(getController().getCNmsUtl().getName(getSource(), lID, lParentID));
        } catch (Exception lException) {
            lException.printStackTrace(System.err);
        }
    }
}
