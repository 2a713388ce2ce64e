/*
 * Read-only form that lists PVGvc rows in a table, ordered by cgvc, with table filtering switched
 * off.
 */
package ru.dorrara.fxgem.gvc;

import javafx.fxml.FXML;

import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.controls.JInvTable;

public class GvcViewController extends JInvFXFormController<Object> {

    @FXML
    private JInvTable<PVGvc> gvcTable;

    // Готовим датасет
    private final XXIDataSet<PVGvc> dsGvc = new XXIDataSet<>();

    protected void init() throws Exception {
        setTitle(getBundleString("FORM_TITLE"));
        // Row class, ordering and the table binding are set up first, so the query issued on the
        // next line uses them.
        initDataSet();
        gvcTable.executeQuery();
    }

    private void initDataSet() throws Exception {

        dsGvc.setTaskContext(getTaskContext());
        dsGvc.setRowClass(PVGvc.class);
        dsGvc.setOrderBy("cgvc");
        DSFXAdapter<PVGvc> gvcAdapter = DSFXAdapter.bind(dsGvc, gvcTable);
        gvcAdapter.setEnableFilter(false);
    }

}
