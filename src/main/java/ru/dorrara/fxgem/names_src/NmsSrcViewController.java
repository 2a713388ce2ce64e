/*
 * Shows a master-detail pair of tables: source rows from PCNmsSrc and, below them, PCNames rows
 * for the selected source. init sets up both datasets, binds them to their tables with filtering
 * off, and queries only the source table. A listener on the source dataset copies the current
 * row's CID into the names query parameter and reruns that query. Each table also gets its own
 * refresh action.
 */
package ru.dorrara.fxgem.names_src;

import javafx.fxml.FXML;

import ru.dorrara.bicomp.util.WhenNewRecordInstance;
import ru.dorrara.dataset.DataSetException;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.controls.JInvTable;

public class NmsSrcViewController extends JInvFXFormController<Object> {

    @FXML
    private JInvTable<PCNmsSrc> nmsSrcTable;
    @FXML
    private JInvTable<PCNames> namesTable;

    private final XXIDataSet<PCNmsSrc> dsCNmsSrc = new XXIDataSet<>();
    private final XXIDataSet<PCNames> dsCNames = new XXIDataSet<>();

    @Override
    protected void init() throws Exception {
        setTitle(getBundleString("FORM_TITLE"));
        initDataSet();

        nmsSrcTable.setAction(ActionFactory.ActionTypeEnum.REFRESH, event -> {
            nmsSrcTable.executeQuery();
        });

        namesTable.setAction(ActionFactory.ActionTypeEnum.REFRESH, event -> {
            namesTable.executeQuery();
        });

        // Only the source table is queried here, because names load through the listener once a
        // current source row exists.
        nmsSrcTable.executeQuery();
    }

    private void initDataSet() throws Exception {

        // A null where parameter becomes "1 = 1", which matches every row, so the source list is
        // then unrestricted.
        String where = (String) this.getInitParameter("PARAMETER_WHERE");
        where = where == null ? "1 = 1" : where;

        dsCNmsSrc.setTaskContext(getTaskContext());
        dsCNmsSrc.setRowClass(PCNmsSrc.class);
        dsCNmsSrc.setWherePredicat(where);

        dsCNames.setTaskContext(getTaskContext());
        dsCNames.setRowClass(PCNames.class);

        DSFXAdapter<PCNames> namesAdapter = DSFXAdapter.bind(dsCNames, namesTable);
        namesAdapter.setEnableFilter(false);

        DSFXAdapter<PCNmsSrc> nmsSrcAdapter = DSFXAdapter.bind(dsCNmsSrc, nmsSrcTable);
        nmsSrcAdapter.setEnableFilter(false);

        // Reload the names list for the newly selected source row
        WhenNewRecordInstance.create(dsCNmsSrc, (isNull, entity) -> {
            // With no current row the names dataset is left as it was.
            if (!isNull) {
                dsCNames.setParameter("p_isrcid", entity.getCID());
                try {
                    dsCNames.executeQuery();
                } catch (DataSetException ex) {
                    // The listener cannot throw a checked DataSetException, so the error goes to
                    // handleException instead.
                    handleException(ex);
                }
            }
        });
    }
}
