/* Stand-in for the maker's framework class ru.dorrara.bicomp.util.WhenNewRecordInstance: calls back (no row?, row) each
   time the data set's current row changes, also after every query. */
package ru.dorrara.bicomp.util;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import ru.dorrara.dataset.XXIDataSet;

public class WhenNewRecordInstance {

    public static <T> Object create(XXIDataSet<T> dataSet, BiConsumer<Boolean, T> onNewRecord) {
        Consumer<XXIDataSet.ChangeEnum> listener = change -> {
            if (change == XXIDataSet.ChangeEnum.CURRENT_ROW) {
                T row = dataSet.getCurrentRow();
                onNewRecord.accept(row == null, row);
            }
        };
        dataSet.addChangeListener(listener);
        return listener;
    }
}
