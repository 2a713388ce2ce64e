/*
 * Lists POusSmr rows, restricting and sorting them by the where and order strings of the
 * PShowOusSmr data object. A toolbar button toggles the current row's access: it fills a shared
 * ParamMap from the row and calls del_acs or add_acs through execParallel. The callback either
 * reports the returned message as an error or commits and reloads the current row from the
 * database.
 */
package ru.dorrara.fxgem.ous_smr;

import javafx.fxml.FXML;
import javafx.geometry.Insets;
import javafx.scene.layout.VBox;

import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.icons.enums.FontAwesome;

public class OusSmrViewController extends JInvFXFormController<PShowOusSmr> {

    @FXML
    private JInvToolBar ousSmrToolBar;
    @FXML
    private JInvTable<POusSmr> ousSmrTable;

    private final XXIDataSet<POusSmr> dsOusSmr = new XXIDataSet<>();
    /**
     * A single map is reused, and its three keys are overwritten on every toggle.
     */
    private final ParamMap map = new ParamMap();

    @Override
    protected void init() throws Exception {
        setTitle(getBundleString("FORM_TITLE"));

        // Negative side margins pull the toolbar out to the edges of its VBox.
        VBox.setMargin(ousSmrToolBar, new Insets(0, -5, 0, -5));

        initToolBar();
        initDataSet();

        ousSmrTable.setToolBar(ousSmrToolBar);

        ousSmrTable.setAction(ActionFactory.ActionTypeEnum.REFRESH, event -> {
            ousSmrTable.executeQuery();
        });
        ousSmrTable.executeQuery();
    }

    private void initDataSet() throws Exception {

        dsOusSmr.setTaskContext(getTaskContext());
        dsOusSmr.setRowClass(POusSmr.class);
        // The data object supplies defaults: "1 = 1" when no where is set and "idsmr_s" when no
        // order is set.
        dsOusSmr.setWherePredicat(getDataObject().getWhere());
        dsOusSmr.setOrderBy(getDataObject().getOrderBy());

        DSFXAdapter<POusSmr> ousSmrAdapter = DSFXAdapter.bind(dsOusSmr, ousSmrTable, null, false);
        ousSmrAdapter.setEnableFilter(false);
    }

    private void initToolBar() {
        ousSmrToolBar.getItems().add(ActionFactory.createButton(FontAwesome.fa_spinner, "", event -> {
            changeFilialAccess();
        }, getBundleString("TP_CHANGE_ACCESS_TYPE")));
    }

    // Toggles the branch access for the current row: removes it if present, adds it otherwise
    private void changeFilialAccess() {
        POusSmr entity = dsOusSmr.getCurrentRow();

        // Without a current row the button does nothing.
        if (entity == null) {
            return;
        }

        map.put("p_iid", entity.getIACS_ID());
        map.put("p_cobject", entity.getCOBJECT());
        map.put("p_idsmr", entity.getIDSMR());

        // If IACS_EXS is true, del_acs runs; otherwise add_acs runs.
        String method = entity.getIACS_EXS() ? "del_acs" : "add_acs";

        // onChangeFilialAccess receives the ParamMap that holds the call's outputs.
        map.execParallel(this, method, this::onChangeFilialAccess);
    }

    private void onChangeFilialAccess(ParamMap pm) {

        // An l_iresult of -1 means failure, and p_cmessage holds the text shown to the user.
        if (pm.getLong("l_iresult") == -1) {
            handleException(new SQLExpressionException(pm.getString("p_cmessage")));
        } else {
            // The commit comes before the row refresh, so the reload sees the changed access
            // state.
            getTaskContext().commit();
            ousSmrTable.getDataSetAdapter().refreshCurrentRowFromDB();

        }

    }
}
