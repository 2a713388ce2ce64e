/* Stand-in for the maker's framework class ru.dorrara.bicomp.lov.PLov: the data object of a LOV choice form — the LOV
   that opened it, the text typed in the LOV's control (null when not used as a filter) and the chosen row. */
package ru.dorrara.bicomp.lov;

import ru.dorrara.fx.form.lov.ILov;

public class PLov<T> {
    private final ILov<?> lovObject;
    private final String filterString;
    private T value;

    public PLov(ILov<?> lovObject, String filterString) {
        this.lovObject = lovObject;
        this.filterString = filterString;
    }

    public ILov<?> getLovObject() {
        return lovObject;
    }

    public String getFilterString() {
        return filterString;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
