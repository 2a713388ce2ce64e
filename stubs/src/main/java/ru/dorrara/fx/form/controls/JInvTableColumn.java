/* Stand-in for the maker's framework class ru.dorrara.fx.form.controls.JInvTableColumn: a table column bound to the row
   column named by fieldName; its cells show the value as text and then call the cell renderer, if one is set. */
package ru.dorrara.fx.form.controls;

import java.util.function.BiConsumer;

import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;

import ru.dorrara.dataset.fx.DSControlAdapter;

public class JInvTableColumn<S, T> extends TableColumn<S, T> {
    private String fieldName;
    private BiConsumer<TableCell<S, T>, T> cellRenderer;

    public JInvTableColumn() {
        setEditable(false);
        setCellFactory(column -> new TableCell<>() {
            @Override
            protected void updateItem(T item, boolean empty) {
                super.updateItem(item, empty);
                setText(empty ? null : DSControlAdapter.toText(item));
                if (cellRenderer != null) {
                    cellRenderer.accept(this, item);
                }
            }
        });
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /** Marks a display-only column, to be left out of query and filter. This stand-in takes its query columns from the
     *  row class and has no filter, so the mark changes nothing. */
    public void setTransientColumn(boolean transientColumn) {
    }

    public void setCellRenderer(BiConsumer<TableCell<S, T>, T> cellRenderer) {
        this.cellRenderer = cellRenderer;
        if (getTableView() != null) {
            getTableView().refresh();
        }
    }
}
