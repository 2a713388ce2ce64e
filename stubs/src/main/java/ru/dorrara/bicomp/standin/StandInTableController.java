/* Shared base of the stand-in forms for the maker's other modules (client list and choice, account choice, SMR choice,
   operations list); it stands in for no class of the maker itself. The form shows a table (fx:id "table") over a row
   class, filtered by the predicate its caller passes; in choice mode OK hands back the current row as the form's data
   object. The FXML buttons call internalOK and internalCancel. */
package ru.dorrara.bicomp.standin;

import javafx.fxml.FXML;

import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.controls.JInvTable;

public abstract class StandInTableController<T> extends JInvFXFormController<Object> {
    @FXML
    private JInvTable<T> table;
    private final XXIDataSet<T> dataSet = new XXIDataSet<>();
    private final Class<T> rowClass;
    private final String queryAlias;
    private final String orderBy;

    protected StandInTableController(Class<T> rowClass, String queryAlias, String orderBy) {
        this.rowClass = rowClass;
        this.queryAlias = queryAlias;
        this.orderBy = orderBy;
    }

    /** The predicate on the rows (written against the query alias); null shows every row. */
    protected abstract String getWhere();

    protected boolean isExecuteQuery() {
        return true;
    }

    @Override
    protected void init() throws Exception {
        setTitle(getBundleString("FORM_TITLE"));
        dataSet.setTaskContext(getTaskContext());
        dataSet.setRowClass(rowClass);
        dataSet.setQueryAlias(queryAlias);
        dataSet.setWherePredicat(getWhere());
        dataSet.setOrderBy(orderBy);
        DSFXAdapter.bind(dataSet, table);
        if (getFormMode() == FormModeEnum.VM_CHOICE) {
            setChoiceControl(table);
        }
        if (isExecuteQuery()) {
            table.executeQuery();
        }
    }

    /** In choice mode the current row becomes the data object; without a row the form stays open. */
    @Override
    protected boolean onOK() {
        if (getFormMode() != FormModeEnum.VM_CHOICE) {
            return true;
        }
        if (dataSet.getCurrentRow() == null) {
            return false;
        }
        setDataObject(dataSet.getCurrentRow());
        return true;
    }
}
