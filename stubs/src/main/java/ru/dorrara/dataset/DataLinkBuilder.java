/* Stand-in for the maker's framework class ru.dorrara.dataset.DataLinkBuilder: links a detail data set to a master one;
   whenever the master's current row changes the detail is queried again with "<detail column> = <master value>" AND-ed to
   its where (no master row: no detail rows). */
package ru.dorrara.dataset;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

public class DataLinkBuilder<T> {
    private XXIDataSet<T> source;
    private XXIDataSet<?> destination;
    private final List<Function<T, ?>> values = new ArrayList<>();
    private final List<String> columns = new ArrayList<>();

    public static <M> void linkDataSet(XXIDataSet<M> master, XXIDataSet<?> detail, Function<M, ?> key1, Function<M, ?> key2,
                                       String detailColumn1, String detailColumn2, boolean executeDetail) {
        new DataLinkBuilder<M>().source(master).destination(detail)
                .joinColumn(key1, detailColumn1).joinColumn(key2, detailColumn2).build();
    }

    public DataLinkBuilder<T> source(XXIDataSet<T> master) {
        source = master;
        return this;
    }

    /** Drops the links already registered on the source. */
    public DataLinkBuilder<T> clearDestinationData() {
        for (Link<T> link : source.links) {
            link.detail.masterLinks.remove(link);
        }
        source.links.clear();
        return this;
    }

    public DataLinkBuilder<T> destination(XXIDataSet<?> detail) {
        destination = detail;
        return this;
    }

    public DataLinkBuilder<T> joinColumn(Function<T, ?> masterValue, String detailColumn) {
        values.add(masterValue);
        columns.add(detailColumn);
        return this;
    }

    public void build() {
        Link<T> link = new Link<>(source, destination, new ArrayList<>(values), new ArrayList<>(columns));
        destination.masterLinks.add(link);
        source.links.add(link);
    }

    static final class Link<M> implements Consumer<XXIDataSet.ChangeEnum> {
        private final XXIDataSet<M> master;
        private final XXIDataSet<?> detail;
        private final List<Function<M, ?>> values;
        private final List<String> columns;

        Link(XXIDataSet<M> master, XXIDataSet<?> detail, List<Function<M, ?>> values, List<String> columns) {
            this.master = master;
            this.detail = detail;
            this.values = values;
            this.columns = columns;
        }

        @Override
        public void accept(XXIDataSet.ChangeEnum change) {
            if (change == XXIDataSet.ChangeEnum.CURRENT_ROW) {
                try {
                    detail.executeQuery();
                } catch (DataSetException ex) {
                    throw new IllegalStateException(ex.getMessage(), ex);
                }
            }
        }

        /** The detail's condition for the master's current row; its bind values go into binds. */
        String predicate(Map<String, Object> binds, int number) {
            M row = master.getCurrentRow();
            if (row == null) {
                return "1 = 0";
            }
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < columns.size(); i++) {
                String bind = "__lnk" + number + "_" + i;
                binds.put(bind, values.get(i).apply(row));
                result.append(i == 0 ? "" : " and ").append(columns.get(i)).append(" = :").append(bind);
            }
            return result.toString();
        }
    }
}
