/* Stand-in for the maker's framework class ru.dorrara.fx.form.lov.AbstractLovBase: a list of values that can show a
   choice list. */
package ru.dorrara.fx.form.lov;

import java.util.function.BiConsumer;

import ru.dorrara.fx.form.ViewContext;

public abstract class AbstractLovBase<T> implements ILov<T> {

    /**
     * Opens the choice list owned by the given window context; filterString is the text typed in the LOV's control.
     * The callback gets (a value is set, this LOV) when the list closes, whether a row was chosen or not.
     */
    public abstract void showChoiceList(ViewContext viewContext, String filterString, BiConsumer<Boolean, ILov<T>> callback);
}
