/* Stand-in for the maker's framework class ru.dorrara.fx.form.lov.AbstractEntityLovBase: a list of values whose value is
   a row (entity) of a row class with a key column. Holds the entity, the settings of its choice query (where predicate,
   filter, order, named parameters, properties) and shows the entity in the controls bound to it. */
package ru.dorrara.fx.form.lov;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.function.Function;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.scene.control.Control;
import javafx.scene.control.Labeled;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

import ru.dorrara.dataset.ParametersByName;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.tc.TaskContext;

public abstract class AbstractEntityLovBase<P, T> extends AbstractLovBase<T> {
    private static final String SKIP_FILTER_STRING = "skip_filter_string";

    private final Class<P> entityClass;
    private final String keyFieldName;
    private final ObjectProperty<P> entityValue = new SimpleObjectProperty<>(this, "entityValue");
    private final Map<String, Object> properties = new HashMap<>();
    private TaskContext taskContext;
    private String wherePredicat;
    private String filter;
    private String choiceOrderBy;
    private String title;
    private ResourceBundle resourceBundle;
    private ParametersByName parameters;

    /** keyFieldName is the key column; null means the row class's @Id column. */
    protected AbstractEntityLovBase(Class<P> entityClass, String keyFieldName) {
        this.entityClass = entityClass;
        this.keyFieldName = keyFieldName;
    }

    public Class<P> getEntityClass() {
        return entityClass;
    }

    public String getKeyFieldName() {
        return keyFieldName;
    }

    public void setTaskContext(TaskContext taskContext) {
        this.taskContext = taskContext;
    }

    public TaskContext getTaskContext() {
        return taskContext;
    }

    /**
     * The control shows display(entity) (empty without an entity) from now on; F9 in the control opens the choice
     * list with the control's text.
     */
    public void bindControl(Control control, Function<P, ?> display) {
        entityValue.addListener((observable, oldValue, newValue) -> showEntity(control, display, newValue));
        showEntity(control, display, getEntityValue());
        control.addEventHandler(KeyEvent.KEY_PRESSED, event -> {
            if (event.getCode() == KeyCode.F9) {
                event.consume();
                String text = control instanceof TextInputControl ? ((TextInputControl) control).getText() : null;
                showChoiceList(new ViewContext(control.getScene().getWindow()), text, (chosen, lov) -> { });
            }
        });
    }

    private void showEntity(Control control, Function<P, ?> display, P entity) {
        Object value = entity == null ? null : display.apply(entity);
        String text = value == null ? "" : value.toString();
        if (control instanceof TextInputControl) {
            ((TextInputControl) control).setText(text);
        } else if (control instanceof Labeled) {
            ((Labeled) control).setText(text);
        }
    }

    public ObjectProperty<P> entityValueProperty() {
        return entityValue;
    }

    public P getEntityValue() {
        return entityValue.get();
    }

    public void setEntityValue(P entity) {
        entityValue.set(entity);
    }

    /** True: the text typed in the control is not used to filter the choice list. */
    public boolean isSkipFilterString() {
        return Boolean.TRUE.equals(getProperty(SKIP_FILTER_STRING));
    }

    public void setSkipFilterString(boolean skip) {
        setProperty(SKIP_FILTER_STRING, skip);
    }

    /** SQL predicate of the choice query; may hold :name binds filled from getParameters(). */
    public String getWherePredicat() {
        return wherePredicat;
    }

    public void setWherePredicat(String wherePredicat) {
        this.wherePredicat = wherePredicat;
    }

    /** A further SQL predicate, AND-ed to the where predicate. */
    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /** ORDER BY of the choice list; null = none. */
    public String getChoiceOrderBy() {
        return choiceOrderBy;
    }

    public void setChoiceOrderBy(String choiceOrderBy) {
        this.choiceOrderBy = choiceOrderBy;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Captions of the choice list's columns, by column name. */
    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }

    public void setResourceBundle(ResourceBundle resourceBundle) {
        this.resourceBundle = resourceBundle;
    }

    public ParametersByName getParameters() {
        return parameters;
    }

    public void setParameters(ParametersByName parameters) {
        this.parameters = parameters;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }
}
