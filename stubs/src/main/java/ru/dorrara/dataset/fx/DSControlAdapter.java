/* Stand-in for the maker's framework class ru.dorrara.dataset.fx.DSControlAdapter: shows the data set's current row in
   controls (IJInvControl by its field name, or any Control through a value function), cleared when there is no row.
   Control updates run on the FX thread. */
package ru.dorrara.dataset.fx;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import javafx.application.Platform;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBoxBase;
import javafx.scene.control.Control;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Labeled;
import javafx.scene.control.TextInputControl;

import ru.dorrara.dataset.DataSetException;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.fx.app.es.JInvErrorService;
import ru.dorrara.fx.form.controls.IJInvControl;

public class DSControlAdapter<T> {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");

    protected final XXIDataSet<T> dataSet;
    private final List<Object[]> bindings = new CopyOnWriteArrayList<>();

    public DSControlAdapter(XXIDataSet<T> dataSet) {
        this.dataSet = dataSet;
        dataSet.addChangeListener(change -> runOnFx(() -> changed(change)));
    }

    public XXIDataSet<T> getDataSet() {
        return dataSet;
    }

    /** Binds controls (also inside arrays) that carry a field name to that column of the current row. */
    public void bindControl(Object... controls) {
        for (Object control : controls) {
            if (control instanceof Object[]) {
                bindControl((Object[]) control);
            } else if (control instanceof IJInvControl && control instanceof Control) {
                String field = ((IJInvControl) control).getFieldName();
                if (field != null && !field.isEmpty()) {
                    bindControl((Control) control, row -> dataSet.getValue(row, field));
                }
            }
        }
    }

    public void bindControl(Control control, Function<T, ?> value) {
        bindings.add(new Object[] {control, value});
        runOnFx(() -> show(control, value, dataSet.getCurrentRow()));
    }

    public void clearMark() {
        try {
            dataSet.clearMark();
        } catch (DataSetException ex) {
            handleError(ex);
        }
    }

    public void refreshCurrentRowFromDB() {
        try {
            dataSet.refreshCurrentRowFromDB(true);
        } catch (DataSetException ex) {
            handleError(ex);
        }
    }

    /** Called on the FX thread for each change of the data set. */
    @SuppressWarnings("unchecked")
    protected void changed(XXIDataSet.ChangeEnum change) {
        if (change == XXIDataSet.ChangeEnum.CURRENT_ROW) {
            T row = dataSet.getCurrentRow();
            for (Object[] binding : bindings) {
                show((Control) binding[0], (Function<T, ?>) binding[1], row);
            }
        }
    }

    protected void handleError(Throwable ex) {
        JInvErrorService.handleException(null, ex);
    }

    @SuppressWarnings("unchecked")
    private void show(Control control, Function<T, ?> value, T row) {
        Object v = row == null ? null : value.apply(row);
        if (control instanceof TextInputControl) {
            ((TextInputControl) control).setText(toText(v));
        } else if (control instanceof CheckBox) {
            ((CheckBox) control).setSelected(Boolean.TRUE.equals(v) || v instanceof Number && ((Number) v).intValue() != 0);
        } else if (control instanceof DatePicker) {
            ((DatePicker) control).setValue(v instanceof LocalDateTime ? ((LocalDateTime) v).toLocalDate() : (LocalDate) v);
        } else if (control instanceof ComboBoxBase) {
            ((ComboBoxBase<Object>) control).setValue(v);
        } else if (control instanceof Labeled) {
            ((Labeled) control).setText(toText(v));
        }
    }

    /** Display text of a column value. */
    public static String toText(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof LocalDate) {
            return DATE.format((LocalDate) value);
        }
        if (value instanceof LocalDateTime) {
            return DATE_TIME.format((LocalDateTime) value);
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? "Да" : "Нет";
        }
        return value.toString();
    }

    static void runOnFx(Runnable code) {
        if (Platform.isFxApplicationThread()) {
            code.run();
        } else {
            Platform.runLater(code);
        }
    }
}
