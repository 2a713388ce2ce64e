/* Stand-in for the maker's framework class ru.dorrara.bicomp.lov.PLov: the data object of a LOV choice form — the LOV
   that opened it and the chosen row. The text typed in the LOV's control is taken but not kept: no choice form reads it. */
package ru.dorrara.bicomp.lov;

import ru.dorrara.fx.form.lov.ILov;

public class PLov<T> {
    private final ILov<?> lovObject;
    private T value;

    public PLov(ILov<?> lovObject, String filterString) {
        this.lovObject = lovObject;
    }

    public ILov<?> getLovObject() {
        return lovObject;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
