/* Stand-in for the maker's framework interface ru.dorrara.dataset.ParametersByName: values of :name binds by name. */
package ru.dorrara.dataset;

import java.util.Map;

public interface ParametersByName {
    Map<String, Object> getParametersMap();

    default void setParameter(String name, Object value) {
        getParametersMap().put(name, value);
    }
}
