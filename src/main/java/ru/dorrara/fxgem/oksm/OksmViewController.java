/*
 * Read-only list of PVOksm rows sorted by cdigital, with filtering off, queried once when the form
 * opens.
 */
package ru.dorrara.fxgem.oksm;

import javafx.fxml.FXML;

import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.controls.JInvTable;

public class OksmViewController extends JInvFXFormController<Object> {

    @FXML
    private JInvTable<PVOksm> oksmTable;

    private final XXIDataSet<PVOksm> dsOksm = new XXIDataSet<>();

    @Override
    protected void init() throws Exception {
        setTitle(getBundleString("FORM_TITLE"));
        initDataSet();
        oksmTable.executeQuery();
    }

    private void initDataSet() throws Exception {

        dsOksm.setTaskContext(getTaskContext());
        dsOksm.setRowClass(PVOksm.class);
        // Ordering is set on the dataset before binding, so the first query already sorts.
        dsOksm.setOrderBy("cdigital");

        DSFXAdapter<PVOksm> oksmAdapter = DSFXAdapter.bind(dsOksm, oksmTable);
        oksmAdapter.setEnableFilter(false);
    }
}
