/* Stand-in for the maker's framework class ru.dorrara.dataset.SQLDataSet: a one-shot query of a row class (same rules as
   XXIDataSet) returning all its rows as a list; can be run again after new bind values. */
package ru.dorrara.dataset;

import java.util.List;

import ru.dorrara.tc.TaskContext;

public class SQLDataSet<E> {
    private final XXIDataSet<E> dataSet;

    public SQLDataSet(TaskContext taskContext, Class<E> rowClass) {
        dataSet = new XXIDataSet<>(taskContext);
        dataSet.setRowClass(rowClass);
    }

    public SQLDataSet<E> wherePredicat(String where) {
        dataSet.setWherePredicat(where);
        return this;
    }

    public SQLDataSet<E> orderBy(String orderBy) {
        dataSet.setOrderBy(orderBy);
        return this;
    }

    public void setWherePredicat(String where) {
        dataSet.setWherePredicat(where);
    }

    public void setQueryAlias(String alias) {
        dataSet.setQueryAlias(alias);
    }

    public void set(String name, Object value) {
        dataSet.setParameter(name, value);
    }

    public SQLDataSet<E> execute(boolean fetchAll) throws DataSetException {
        dataSet.executeQuery();
        return this;
    }

    public List<E> getRows() {
        return dataSet.getRows();
    }
}
