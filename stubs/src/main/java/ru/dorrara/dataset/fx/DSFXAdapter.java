/* Stand-in for the maker's framework class ru.dorrara.dataset.fx.DSFXAdapter: binds a data set to a JInvTable: columns show
   the column named by their field name, a check-box column (first) marks rows in MRK when marking is on, the table
   selection and the data set's current row follow each other. The query may run on any thread; the table is updated on
   the FX thread. */
package ru.dorrara.dataset.fx;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import javafx.application.Platform;
import javafx.beans.property.BooleanProperty;
import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.scene.control.TableColumn;
import javafx.scene.control.cell.CheckBoxTableCell;

import ru.dorrara.dataset.DataSetException;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTableColumn;

public class DSFXAdapter<T> extends DSControlAdapter<T> {
    private final JInvTable<T> table;
    private boolean syncing;

    public static <T> DSFXAdapter<T> bind(XXIDataSet<T> dataSet, JInvTable<T> table) {
        return bind(dataSet, table, null, false);
    }

    public static <T> DSFXAdapter<T> bind(XXIDataSet<T> dataSet, JInvTable<T> table, Object unused, boolean markable) {
        DSFXAdapter<T> adapter = new DSFXAdapter<>(dataSet, table, markable);
        table.setDataSetAdapter(adapter);
        return adapter;
    }

    protected DSFXAdapter(XXIDataSet<T> dataSet, JInvTable<T> table, boolean markable) {
        super(dataSet);
        this.table = table;
        bindColumns(table.getColumns());
        if (markable) {
            TableColumn<T, Boolean> markColumn = new TableColumn<>();
            markColumn.setCellValueFactory(cell -> markProperty(cell.getValue()));
            markColumn.setCellFactory(CheckBoxTableCell.forTableColumn(markColumn));
            markColumn.setSortable(false);
            markColumn.setPrefWidth(30);
            table.setEditable(true);
            table.getColumns().add(0, markColumn);
        }
        table.getSelectionModel().selectedItemProperty().addListener((observable, old, row) -> {
            if (!syncing && row != null) {
                try {
                    dataSet.setCurrentRow(row);
                } catch (RuntimeException ex) {
                    handleError(ex.getCause() instanceof DataSetException ? ex.getCause() : ex);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void bindColumns(List<? extends TableColumn<T, ?>> columns) {
        for (TableColumn<T, ?> column : columns) {
            String field = column instanceof JInvTableColumn ? ((JInvTableColumn<T, ?>) column).getFieldName() : null;
            if (field != null && !field.isEmpty()) {
                ((TableColumn<T, Object>) column).setCellValueFactory(
                        cell -> new ReadOnlyObjectWrapper<>(dataSet.getValue(cell.getValue(), field)));
            } else {
                bindColumns(column.getColumns());
            }
        }
    }

    private BooleanProperty markProperty(T row) {
        BooleanProperty mark = new SimpleBooleanProperty(dataSet.isRowMarked(row));
        mark.addListener((observable, was, now) -> {
            try {
                dataSet.markRow(row, now);
            } catch (DataSetException ex) {
                handleError(ex);
            }
        });
        return mark;
    }

    /** The in-table filter row: not part of this stand-in, so there is nothing to switch. */
    public void setEnableFilter(boolean enable) {
    }

    public void setEnableFilter(boolean enable, String filterGroup, String filterName) {
    }

    /** The F7 query-by-example dialog: not part of this stand-in, so there is nothing to switch. */
    public void setEnableF7FilterDialog(boolean enable) {
    }

    /** Runs the data set query on the calling thread; the table follows on the FX thread. */
    public void executeQuery() throws DataSetException {
        dataSet.executeQuery();
    }

    /** As executeQuery, and off the FX thread waits until the table shows the result. */
    public void executeQueryBlock() throws DataSetException {
        dataSet.executeQuery();
        if (!Platform.isFxApplicationThread()) {
            CountDownLatch done = new CountDownLatch(1);
            Platform.runLater(done::countDown);
            try {
                done.await();
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    protected void changed(XXIDataSet.ChangeEnum change) {
        super.changed(change);
        syncing = true;
        try {
            if (change == XXIDataSet.ChangeEnum.ROWS) {
                table.getItems().setAll(dataSet.getRows());
            }
            if (change == XXIDataSet.ChangeEnum.MARKS) {
                table.refresh();
            } else {
                T row = dataSet.getCurrentRow();
                if (row == null) {
                    table.getSelectionModel().clearSelection();
                } else if (table.getSelectionModel().getSelectedItem() != row) {
                    table.getSelectionModel().select(row);
                }
            }
        } finally {
            syncing = false;
        }
    }

    @Override
    protected void handleError(Throwable ex) {
        table.showError(ex);
    }
}
