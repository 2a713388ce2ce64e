/* Stand-in for the maker's framework interface ru.dorrara.dataset.IDataSet: a data set of row objects. */
package ru.dorrara.dataset;

public interface IDataSet<T> {
    enum InsertRowModeEnum { AFTER_CURRENT }
}
