/*
 * Dataset that uses the "qrslt" alias by default and replaces "${qa}" in hints, predicates and
 * filters with the alias that is current when each value is set.
 */
package ru.dorrara.fxgem.dm.db;

import ru.dorrara.dataset.DataSetException;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.fxgem.dm.string.GemString;
import ru.dorrara.tc.TaskContext;

@Deprecated
public class GemDataSet<T> extends XXIDataSet<T> {

    public GemDataSet(TaskContext pTaskContext) {
	super(pTaskContext);
	getOrCreateMarkerID();

	setQueryAlias(GemData.QA_DEFAULT);
    }

    @Override
    public void setOptimizerHint(String pValue) {
	// Substitution happens at set time, so changing the alias later does not alter text that is
	// already stored.
	super.setOptimizerHint(GemData.formatSQLString(pValue, getQueryAlias()));
    }

    @Override
    public void setWherePredicat(String pValue) {
	super.setWherePredicat(GemData.formatSQLString(pValue, getQueryAlias()));
    }

    @Override
    public String getCompletedWherePredicat() throws DataSetException {
	String result = super.getCompletedWherePredicat();
	// "1 = 1" is an always-true SQL condition, passed to GemString.decodeEmpty as the alternative
	// to the completed predicate.
	return GemString.valueOf(result).decodeEmpty(result, "1 = 1").toString();
    }

    @Override
    public int setFilter(String pValue, boolean pFixed, boolean pAppend) {
	return super.setFilter(GemData.formatSQLString(pValue, getQueryAlias()), pFixed, pAppend);
    }

}
