/* Stand-in for the maker's framework class ru.dorrara.bicomp.util.ParamMap: a map of named statement values that runs a
   named statement (SQLExpressionFactory) on itself; the class overloads read <package of the class>/plsql/<SimpleName>.xml. */
package ru.dorrara.bicomp.util;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javafx.application.Platform;

import ru.dorrara.dataset.ParametersByName;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.db.expr.SQLExpressionFactory;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.tc.TaskContext;

public class ParamMap extends HashMap<String, Object> implements ParametersByName {

    public ParamMap() {
    }

    public ParamMap(String key, Object value) {
        put(key, value);
    }

    public ParamMap add(String key, Object value) {
        put(key, value);
        return this;
    }

    public Long getLong(String key) {
        Object value = get(key);
        return value == null ? null : ((Number) value).longValue();
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    @Override
    public Map<String, Object> getParametersMap() {
        return this;
    }

    public ParamMap exec(TaskContext taskContext, URL source, String name) throws SQLExpressionException {
        SQLExpressionFactory.INSTANCE().execute(source, name, taskContext.getConnection(), this);
        return this;
    }

    public ParamMap exec(TaskContext taskContext, Class<?> owner, String name) throws SQLExpressionException {
        return exec(taskContext, owner.getResource("plsql/" + owner.getSimpleName() + ".xml"), name);
    }

    public ParamMap exec(JInvFXFormController<?> form, String name) throws SQLExpressionException {
        return exec(form.getTaskContext(), form.getClass(), name);
    }

    /** Runs the statement off the FX thread, then hands this map to the callback on the FX thread. */
    public void execParallel(JInvFXFormController<?> form, String name, Consumer<ParamMap> onDone) {
        Thread worker = new Thread(() -> {
            try {
                exec(form, name);
                Platform.runLater(() -> onDone.accept(this));
            } catch (SQLExpressionException | RuntimeException ex) {
                Platform.runLater(() -> form.handleException(ex));
            }
        }, "ParamMap " + name);
        worker.setDaemon(true);
        worker.start();
    }
}
