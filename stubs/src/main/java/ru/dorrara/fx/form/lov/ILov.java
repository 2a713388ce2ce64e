/* Stand-in for the maker's framework interface ru.dorrara.fx.form.lov.ILov: a list of values whose value has type T;
   LOVs hand themselves to their choice-list callbacks as ILov. */
package ru.dorrara.fx.form.lov;

public interface ILov<T> {
}
