/* Stand-in for the maker's framework class ru.dorrara.fx.form.lov.JInvEntityLov: an entity LOV with its own choice
   list — a window with a table over the row class's source (through XXIDataSet, with the LOV's where predicate,
   filter, parameters and order); the text typed in the control, unless skipped, keeps the rows whose text columns
   contain it. */
package ru.dorrara.fx.form.lov;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Transient;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.input.MouseButton;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

import ru.dorrara.dataset.DataSetException;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTableColumn;

public class JInvEntityLov<P, T> extends AbstractEntityLovBase<P, T> {
    private static final String QUERY_ALIAS = "ru.dorrara.dataset.query_alias";

    public JInvEntityLov(Class<P> entityClass) {
        this(entityClass, null);
    }

    public JInvEntityLov(Class<P> entityClass, String keyFieldName) {
        super(entityClass, keyFieldName);
    }

    /** Makes the row whose key column equals key the LOV's entity (none when key is null or no row has it). */
    public void setValue(T key) throws DataSetException {
        if (key == null) {
            setEntityValue(null);
            return;
        }
        XXIDataSet<P> dataSet = createDataSet(keyColumn() + " = :p_lov_key");
        dataSet.setParameter("p_lov_key", key);
        dataSet.executeQuery();
        setEntityValue(dataSet.getCurrentRow());
    }

    @Override
    public void showChoiceList(ViewContext viewContext, String filterString, BiConsumer<Boolean, ILov<T>> callback) {
        List<String> textColumns = new ArrayList<>();
        JInvTable<P> table = new JInvTable<>();
        for (Method getter : columnGetters()) {
            String column = getter.getAnnotation(Column.class).name();
            JInvTableColumn<P, Object> tableColumn = new JInvTableColumn<>();
            tableColumn.setFieldName(column);
            tableColumn.setText(getResourceBundle() != null && getResourceBundle().containsKey(column)
                    ? getResourceBundle().getString(column) : column);
            table.getColumns().add(tableColumn);
            if (getter.getReturnType() == String.class) {
                textColumns.add("upper(" + column + ") like :p_lov_text");
            }
        }

        boolean byText = !isSkipFilterString() && filterString != null && !filterString.isBlank() && !textColumns.isEmpty();
        XXIDataSet<P> dataSet = createDataSet(byText ? "(" + String.join(" or ", textColumns) + ")" : null);
        if (byText) {
            dataSet.setParameter("p_lov_text", "%" + filterString.trim().toUpperCase() + "%");
        }
        if (getChoiceOrderBy() != null) {
            dataSet.setOrderBy(getChoiceOrderBy());
        }
        DSFXAdapter.bind(dataSet, table);

        Stage stage = new Stage();
        stage.initOwner(ViewContext.owner(viewContext));
        stage.initModality(Modality.APPLICATION_MODAL);
        stage.setTitle(getTitle() != null ? getTitle() : "Выбор значения");

        Button okButton = new Button("Выбрать");
        okButton.setDefaultButton(true);
        okButton.setOnAction(event -> {
            if (dataSet.getCurrentRow() != null) {
                setEntityValue(dataSet.getCurrentRow());
                stage.close();
            }
        });
        Button cancelButton = new Button("Отмена");
        cancelButton.setCancelButton(true);
        cancelButton.setOnAction(event -> stage.close());
        table.setOnMouseClicked(event -> {
            if (event.getButton() == MouseButton.PRIMARY && event.getClickCount() == 2) {
                okButton.fire();
            }
        });
        stage.setOnHidden(event -> {
            if (callback != null) {
                callback.accept(getEntityValue() != null, this);
            }
        });

        HBox buttons = new HBox(8, okButton, cancelButton);
        buttons.setAlignment(Pos.CENTER_RIGHT);
        buttons.setPadding(new Insets(8));
        stage.setScene(new Scene(new BorderPane(table, null, null, buttons, null), 640, 420));
        table.executeQuery();
        stage.show();
    }

    /** A data set over the row class with the LOV's where predicate AND condition, its filter and parameters. */
    private XXIDataSet<P> createDataSet(String condition) {
        XXIDataSet<P> dataSet = new XXIDataSet<>();
        dataSet.setTaskContext(getTaskContext());
        dataSet.setRowClass(getEntityClass());
        if (getProperty(QUERY_ALIAS) != null) {
            dataSet.setQueryAlias((String) getProperty(QUERY_ALIAS));
        }
        dataSet.setWherePredicat(getWherePredicat());
        dataSet.setFilter(condition, true, true);
        dataSet.setFilter(getFilter(), true, true);
        if (getParameters() != null) {
            getParameters().getParametersMap().forEach(dataSet::setParameter);
        }
        return dataSet;
    }

    private String keyColumn() {
        if (getKeyFieldName() != null) {
            return getKeyFieldName();
        }
        for (Method getter : columnGetters()) {
            if (getter.isAnnotationPresent(Id.class)) {
                return getter.getAnnotation(Column.class).name();
            }
        }
        throw new IllegalStateException("No @Id column in " + getEntityClass().getName());
    }

    /** The @Column getters of the row class, the key column first. */
    private List<Method> columnGetters() {
        List<Method> getters = new ArrayList<>();
        for (Method method : getEntityClass().getMethods()) {
            if (method.isAnnotationPresent(Column.class) && !method.isAnnotationPresent(Transient.class)) {
                boolean key = getKeyFieldName() != null
                        ? method.getAnnotation(Column.class).name().equalsIgnoreCase(getKeyFieldName())
                        : method.isAnnotationPresent(Id.class);
                getters.add(key ? 0 : getters.size(), method);
            }
        }
        return getters;
    }
}
