/* Stand-in for the maker's framework class ru.dorrara.dataset.XXIDataSet: rows of a javax.persistence row class read from
   the task connection. The query comes from the class's @Table (select <@Column names> from <table> <alias> where .. order
   by ..) or from its own @NamedNativeQuery (the where is spliced in before its ORDER BY, with AND after its own WHERE;
   a query that does not use the set alias is wrapped under it);
   :name binds come from setParameter (unset binds NULL); Oracle "table(<call>)" is run as "<call>". Holds the current row,
   master-detail links (DataLinkBuilder) and the row marks kept in table MRK under a marker id from sequence MRK_SEQ.
   Change listeners are called on the thread that made the change. */
package ru.dorrara.dataset;

import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;

import ru.dorrara.dataset.mark.MarkColumns;
import ru.dorrara.dataset.mark.RowIDMarkable;
import ru.dorrara.db.expr.NamedSql;
import ru.dorrara.tc.TaskContext;

public class XXIDataSet<T> implements IDataSet<T> {

    /** What a change listener is told about. */
    public enum ChangeEnum { ROWS, CURRENT_ROW, MARKS }

    private static final Pattern TABLE_CALL = Pattern.compile("(?i)(?<![\\w.$])table\\s*\\(");

    private TaskContext taskContext;
    private Class<T> rowClass;
    private String name;
    private String queryAlias;
    private String wherePredicat;
    private String optimizerHint;
    private String orderBy;
    private final List<String> fixedFilters = new ArrayList<>();
    private final List<String> filters = new ArrayList<>();
    private final Map<String, Object> parameters = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, Object> queryBinds = new HashMap<>();
    private final Object queryLock = new Object();

    private final Map<String, Method> getters = new LinkedHashMap<>();
    private final Map<String, Method> setters = new HashMap<>();
    private final List<String> idColumns = new ArrayList<>();
    private String defaultOrder;
    private String markColumn;

    private List<T> rows = Collections.emptyList();
    private int currentRowNum = -1;
    private Long markerId;

    private final List<Consumer<ChangeEnum>> listeners = new CopyOnWriteArrayList<>();
    final List<DataLinkBuilder.Link<T>> links = new CopyOnWriteArrayList<>();
    final List<DataLinkBuilder.Link<?>> masterLinks = new CopyOnWriteArrayList<>();

    public XXIDataSet() {
    }

    public XXIDataSet(TaskContext taskContext) {
        this.taskContext = taskContext;
    }

    public void setTaskContext(TaskContext taskContext) {
        this.taskContext = taskContext;
    }

    public void setRowClass(Class<T> rowClass) {
        this.rowClass = rowClass;
        getters.clear();
        setters.clear();
        idColumns.clear();
        List<String> order = new ArrayList<>();
        for (Method getter : rowClass.getMethods()) {
            Column column = getter.getAnnotation(Column.class);
            String method = getter.getName();
            if (column == null || getter.isAnnotationPresent(Transient.class) || getter.getParameterCount() != 0
                    || !(method.startsWith("get") || method.startsWith("is"))) {
                continue;
            }
            try {
                Method setter = rowClass.getMethod("set" + method.substring(method.startsWith("is") ? 2 : 3),
                        getter.getReturnType());
                String key = column.name().toUpperCase();
                getters.put(key, getter);
                setters.put(key, setter);
                if (getter.isAnnotationPresent(Id.class)) {
                    idColumns.add(column.name());
                }
                OrderBy orderAnnotation = getter.getAnnotation(OrderBy.class);
                if (orderAnnotation != null) {
                    order.add(orderAnnotation.value().isEmpty() ? column.name() : orderAnnotation.value());
                }
            } catch (NoSuchMethodException ex) {
                // a read-only column is not mapped
            }
        }
        defaultOrder = String.join(", ", order);
        MarkColumns marks = rowClass.getAnnotation(MarkColumns.class);
        markColumn = marks != null && marks.columns().length > 0 ? marks.columns()[0] : "ROWID";
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQueryAlias(String queryAlias) {
        this.queryAlias = queryAlias;
    }

    public String getQueryAlias() {
        return queryAlias;
    }

    public void setWherePredicat(String wherePredicat) {
        this.wherePredicat = wherePredicat;
    }

    /** The where predicate, the filters and the master-detail link conditions, AND-ed; empty when there are none. */
    public String getCompletedWherePredicat() throws DataSetException {
        List<String> parts = new ArrayList<>();
        addPart(parts, wherePredicat);
        synchronized (filters) {
            fixedFilters.forEach(f -> addPart(parts, f));
            filters.forEach(f -> addPart(parts, f));
        }
        int k = 0;
        for (DataLinkBuilder.Link<?> link : masterLinks) {
            parts.add(link.predicate(queryBinds, k++));
        }
        if (parts.size() == 1) {
            return parts.get(0);
        }
        StringBuilder result = new StringBuilder();
        for (String part : parts) {
            result.append(result.length() == 0 ? "" : " and ").append('(').append(part).append(')');
        }
        return result.toString();
    }

    private static void addPart(List<String> parts, String predicate) {
        if (predicate != null && !predicate.isBlank()) {
            parts.add(predicate.trim());
        }
    }

    /** Adds a predicate AND-ed to the where; without append the earlier non-fixed filters are dropped. */
    public int setFilter(String filter, boolean fixed, boolean append) {
        synchronized (filters) {
            if (!append) {
                filters.clear();
            }
            if (filter != null && !filter.isBlank()) {
                (fixed ? fixedFilters : filters).add(filter);
            }
            return fixedFilters.size() + filters.size();
        }
    }

    public void setOptimizerHint(String optimizerHint) {
        this.optimizerHint = optimizerHint;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setParameter(String name, Object value) {
        parameters.put(name.toLowerCase(), value);
    }

    // ---------------------------------------------------------------- query

    public void executeQuery() throws DataSetException {
        synchronized (queryLock) {
            queryBinds.clear();
            List<T> result = fetch(buildQuery(getCompletedWherePredicat(), true));
            applyMarks(result);
            synchronized (this) {
                rows = Collections.unmodifiableList(result);
                currentRowNum = result.isEmpty() ? -1 : 0;
            }
        }
        fireChecked(ChangeEnum.ROWS);
        fireChecked(ChangeEnum.CURRENT_ROW);
    }

    private String buildQuery(String where, boolean ordered) throws DataSetException {
        if (rowClass == null) {
            throw new DataSetException("Не задан класс строк набора данных " + name, null);
        }
        String hint = optimizerHint == null || optimizerHint.isBlank() ? "" : "/*+ " + optimizerHint + " */ ";
        String order = !ordered ? null : orderBy != null && !orderBy.isBlank() ? orderBy : defaultOrder;
        boolean hasWhere = where != null && !where.isBlank();
        boolean hasOrder = order != null && !order.isBlank();
        NamedNativeQuery query = rowClass.getAnnotation(NamedNativeQuery.class);
        String sql;
        if (query != null) {
            sql = query.query().trim();
            if (!hint.isEmpty()) {
                sql = sql.replaceFirst("(?i)^select\\s+", Matcher.quoteReplacement("select " + hint));
            }
            String tail = "";
            int orderPos = topLevel(sql, "order\\s+by");
            if (orderPos >= 0) {
                tail = ordered ? " " + sql.substring(orderPos) : "";
                sql = sql.substring(0, orderPos).trim();
            }
            if (queryAlias != null && !queryAlias.isBlank() && topLevel(sql, Pattern.quote(queryAlias)) < 0) {
                // the query names its source otherwise: the alias the predicates use names the whole query
                sql = "select * from (" + sql + ") " + queryAlias;
            }
            if (hasWhere) {
                int wherePos = topLevel(sql, "where");
                sql = wherePos < 0 ? sql + " where " + where
                        : sql.substring(0, wherePos) + "where (" + sql.substring(wherePos + 5).trim() + ") and (" + where + ")";
            }
            sql += hasOrder ? " order by " + order : tail;
        } else {
            Table table = rowClass.getAnnotation(Table.class);
            sql = "select " + hint + String.join(", ", columnNames()) + " from " + table.name()
                    + (queryAlias == null || queryAlias.isBlank() ? "" : " " + queryAlias)
                    + (hasWhere ? " where " + where : "") + (hasOrder ? " order by " + order : "");
        }
        return unwrapTableCalls(sql);
    }

    private List<String> columnNames() {
        List<String> names = new ArrayList<>();
        getters.forEach((key, getter) -> names.add(getter.getAnnotation(Column.class).name()));
        return names;
    }

    /** Start of the last occurrence of the keyword outside brackets and quotes, or -1. */
    private static int topLevel(String sql, String keyword) {
        Matcher matcher = Pattern.compile("(?i)(?<![\\w$])" + keyword + "(?![\\w$])").matcher(sql);
        int depth = 0;
        int found = -1;
        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);
            if (c == '\'') {
                int end = sql.indexOf('\'', i + 1);
                i = end < 0 ? sql.length() : end;
            } else if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (depth == 0 && matcher.region(i, sql.length()).lookingAt()) {
                found = i;
            }
        }
        return found;
    }

    /** Oracle's table(<call>) as H2 takes it: <call>. */
    private static String unwrapTableCalls(String sql) {
        Matcher matcher = TABLE_CALL.matcher(sql);
        while (matcher.find()) {
            int open = matcher.end() - 1;
            int depth = 0;
            for (int i = open; i < sql.length(); i++) {
                char c = sql.charAt(i);
                depth += c == '(' ? 1 : c == ')' ? -1 : 0;
                if (depth == 0) {
                    sql = sql.substring(0, matcher.start()) + sql.substring(open + 1, i) + sql.substring(i + 1);
                    break;
                }
            }
            matcher = TABLE_CALL.matcher(sql);
        }
        return sql;
    }

    private Object bindValue(String bind) {
        return queryBinds.containsKey(bind) ? queryBinds.get(bind) : parameters.get(bind);
    }

    private List<T> fetch(String sql) throws DataSetException {
        List<T> result = new ArrayList<>();
        try (PreparedStatement ps = new NamedSql(sql).prepare(taskContext.getConnection(), this::bindValue);
             ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            Method[] columnSetters = new Method[md.getColumnCount() + 1];
            for (int i = 1; i <= md.getColumnCount(); i++) {
                columnSetters[i] = setters.get(md.getColumnLabel(i).toUpperCase());
            }
            while (rs.next()) {
                T row = rowClass.getDeclaredConstructor().newInstance();
                for (int i = 1; i < columnSetters.length; i++) {
                    if (columnSetters[i] != null) {
                        columnSetters[i].invoke(row, convert(rs.getObject(i), columnSetters[i].getParameterTypes()[0]));
                    }
                }
                result.add(row);
            }
            return result;
        } catch (SQLException | IOException | ReflectiveOperationException | RuntimeException ex) {
            throw new DataSetException(ex.getMessage() + "\n" + sql, ex);
        }
    }

    private static Object convert(Object value, Class<?> type) throws SQLException {
        if (value instanceof Clob) {
            value = ((Clob) value).getSubString(1, (int) ((Clob) value).length());
        }
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (type == String.class) {
            return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
        }
        if (type == Long.class || type == long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString().trim());
        }
        if (type == Integer.class || type == int.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString().trim());
        }
        if (type == BigDecimal.class) {
            return new BigDecimal(value.toString().trim());
        }
        if (type == Boolean.class || type == boolean.class) {
            return value instanceof Number ? ((Number) value).intValue() != 0
                    : "1".equals(value.toString().trim()) || "Y".equalsIgnoreCase(value.toString().trim());
        }
        if (type == LocalDate.class) {
            return value instanceof java.sql.Date ? ((java.sql.Date) value).toLocalDate()
                    : value instanceof Timestamp ? ((Timestamp) value).toLocalDateTime().toLocalDate()
                    : ((LocalDateTime) value).toLocalDate();
        }
        if (type == LocalDateTime.class) {
            return value instanceof Timestamp ? ((Timestamp) value).toLocalDateTime()
                    : value instanceof java.sql.Date ? ((java.sql.Date) value).toLocalDate().atStartOfDay()
                    : ((LocalDate) value).atStartOfDay();
        }
        return value;
    }

    /** Value of a column (by @Column name, else by getter name; case-insensitive) of a row; null if there is none. */
    public Object getValue(T row, String column) {
        if (row == null || column == null) {
            return null;
        }
        try {
            Method getter = getters.get(column.toUpperCase());
            if (getter == null) {
                for (Method method : row.getClass().getMethods()) {
                    if (method.getParameterCount() == 0 && method.getName().equalsIgnoreCase("get" + column)) {
                        getter = method;
                    }
                }
            }
            return getter == null ? null : getter.invoke(row);
        } catch (ReflectiveOperationException ex) {
            return null;
        }
    }

    // ---------------------------------------------------------------- rows and current row

    /** The loaded rows (an unmodifiable snapshot). */
    public synchronized List<T> getRows() {
        return rows;
    }

    public synchronized T getCurrentRow() {
        return currentRowNum >= 0 && currentRowNum < rows.size() ? rows.get(currentRowNum) : null;
    }

    public synchronized Integer getCurrentRowNum() {
        return currentRowNum;
    }

    public void setCurrentRowNum(Integer rowNum) {
        synchronized (this) {
            if (rowNum == null || rowNum < 0 || rowNum >= rows.size() || rowNum == currentRowNum) {
                return;
            }
            currentRowNum = rowNum;
        }
        fire(ChangeEnum.CURRENT_ROW);
    }

    /** Makes this loaded row (the same object) the current one. */
    public void setCurrentRow(T row) {
        int index;
        synchronized (this) {
            index = indexOf(rows, row);
        }
        setCurrentRowNum(index);
    }

    private static int indexOf(List<?> list, Object row) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == row) {
                return i;
            }
        }
        return -1;
    }

    public synchronized int getTotalRowCount() {
        return rows.size();
    }

    /** Puts a row after the current one (the only mode callers use); makeCurrent makes it the current row. */
    public void insertRow(T row, IDataSet.InsertRowModeEnum mode, boolean makeCurrent) {
        synchronized (this) {
            List<T> result = new ArrayList<>(rows);
            int at = currentRowNum + 1;
            result.add(at, row);
            rows = Collections.unmodifiableList(result);
            currentRowNum = makeCurrent || currentRowNum < 0 ? at : currentRowNum;
        }
        fire(ChangeEnum.ROWS);
        fire(ChangeEnum.CURRENT_ROW);
    }

    public void removeCurrentRow() {
        synchronized (this) {
            if (currentRowNum < 0 || currentRowNum >= rows.size()) {
                return;
            }
            List<T> result = new ArrayList<>(rows);
            result.remove(currentRowNum);
            rows = Collections.unmodifiableList(result);
            currentRowNum = Math.min(currentRowNum, result.size() - 1);
        }
        fire(ChangeEnum.ROWS);
        fire(ChangeEnum.CURRENT_ROW);
    }

    /** Reads the current row again by its @Id columns and puts it in place (drops it if it is gone). */
    public void refreshCurrentRowFromDB(boolean notify) throws DataSetException {
        T row = getCurrentRow();
        if (row == null) {
            return;
        }
        if (idColumns.isEmpty()) {
            throw new DataSetException("У класса " + rowClass.getName() + " нет @Id", null);
        }
        List<T> found;
        synchronized (queryLock) {
            queryBinds.clear();
            StringBuilder where = new StringBuilder();
            for (int i = 0; i < idColumns.size(); i++) {
                where.append(i == 0 ? "" : " and ").append(idColumns.get(i)).append(" = :__id").append(i);
                queryBinds.put("__id" + i, getValue(row, idColumns.get(i)));
            }
            found = fetch(buildQuery(where.toString(), false));
            applyMarks(found);
        }
        synchronized (this) {
            int index = indexOf(rows, row);
            if (index < 0) {
                return;
            }
            List<T> result = new ArrayList<>(rows);
            if (found.isEmpty()) {
                result.remove(index);
                currentRowNum = Math.min(currentRowNum, result.size() - 1);
            } else {
                result.set(index, found.get(0));
            }
            rows = Collections.unmodifiableList(result);
        }
        fireChecked(ChangeEnum.ROWS);
        fireChecked(ChangeEnum.CURRENT_ROW);
    }

    // ---------------------------------------------------------------- listeners

    public void addChangeListener(Consumer<ChangeEnum> listener) {
        listeners.add(listener);
    }

    private void fire(ChangeEnum change) {
        RuntimeException failure = null;
        List<Consumer<ChangeEnum>> all = new ArrayList<>(links);
        all.addAll(listeners);
        for (Consumer<ChangeEnum> listener : all) {
            try {
                listener.accept(change);
            } catch (RuntimeException ex) {
                failure = failure == null ? ex : failure;
            }
        }
        if (failure != null) {
            throw failure;
        }
    }

    private void fireChecked(ChangeEnum change) throws DataSetException {
        try {
            fire(change);
        } catch (RuntimeException ex) {
            if (ex.getCause() instanceof DataSetException) {
                throw (DataSetException) ex.getCause();
            }
            throw ex;
        }
    }

    // ---------------------------------------------------------------- marks

    public synchronized Long getOrCreateMarkerID() {
        if (markerId == null) {
            try (PreparedStatement ps = taskContext.getConnection().prepareStatement("select MRK_SEQ.nextval from dual");
                 ResultSet rs = ps.executeQuery()) {
                rs.next();
                markerId = rs.getLong(1);
            } catch (SQLException ex) {
                throw new IllegalStateException(ex.getMessage(), ex);
            }
        }
        return markerId;
    }

    public synchronized Long getMarkerID() {
        return markerId;
    }

    public boolean hasMarkedRows() {
        return computeNumberMarkedRows() > 0;
    }

    public long computeNumberMarkedRows() {
        Long marker = getMarkerID();
        if (marker == null) {
            return 0;
        }
        try (PreparedStatement ps = taskContext.getConnection()
                .prepareStatement("select count(*) from MRK where IMRKMARKERID = ?")) {
            ps.setLong(1, marker);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getLong(1);
            }
        } catch (SQLException ex) {
            throw new IllegalStateException(ex.getMessage(), ex);
        }
    }

    /** The loaded rows that are marked. */
    public Iterator<T> getMarkedRowIterator(Object unused) {
        Set<String> marked = markedValues();
        List<T> result = new ArrayList<>();
        for (T row : getRows()) {
            if (marked.contains(markValue(row))) {
                result.add(row);
            }
        }
        return result.iterator();
    }

    public boolean isRowMarked(T row) {
        return row instanceof RowIDMarkable && ((RowIDMarkable) row).isMark();
    }

    /** Marks (or unmarks) every row the query selects, loaded or not. */
    public void markAllRows(boolean mark) throws DataSetException {
        Long marker = getOrCreateMarkerID();
        String sql = null;
        synchronized (queryLock) {
            queryBinds.clear();
            try {
                String query = buildQuery(getCompletedWherePredicat(), false);
                queryBinds.put("__marker", marker);
                sql = mark
                        ? "insert into MRK (IMRKMARKERID, RMRKROWID) select :__marker, x." + markColumn + " from (" + query
                          + ") x where not exists (select null from MRK m where m.IMRKMARKERID = :__marker and m.RMRKROWID = x."
                          + markColumn + ")"
                        : "delete from MRK where IMRKMARKERID = :__marker and RMRKROWID in (select x." + markColumn
                          + " from (" + query + ") x)";
                try (PreparedStatement ps = new NamedSql(sql).prepare(taskContext.getConnection(), this::bindValue)) {
                    ps.executeUpdate();
                }
            } catch (SQLException | IOException ex) {
                throw new DataSetException(ex.getMessage() + "\n" + sql, ex);
            }
            applyMarks(getRows());
        }
        fire(ChangeEnum.MARKS);
    }

    /** Marks or unmarks one row in MRK. */
    public void markRow(T row, boolean mark) throws DataSetException {
        String value = markValue(row);
        if (value == null) {
            return;
        }
        String sql = mark
                ? "insert into MRK (IMRKMARKERID, RMRKROWID) select ?, ? from dual where not exists "
                  + "(select null from MRK where IMRKMARKERID = ? and RMRKROWID = ?)"
                : "delete from MRK where IMRKMARKERID = ? and RMRKROWID = ?";
        Long marker = getOrCreateMarkerID();
        try (PreparedStatement ps = taskContext.getConnection().prepareStatement(sql)) {
            ps.setLong(1, marker);
            ps.setString(2, value);
            if (mark) {
                ps.setLong(3, marker);
                ps.setString(4, value);
            }
            ps.executeUpdate();
        } catch (SQLException ex) {
            throw new DataSetException(ex.getMessage(), ex);
        }
        if (row instanceof RowIDMarkable) {
            ((RowIDMarkable) row).setMark(mark);
        }
        fire(ChangeEnum.MARKS);
    }

    /** Removes every mark of this data set. */
    public void clearMark() throws DataSetException {
        Long marker = getMarkerID();
        if (marker != null) {
            try (PreparedStatement ps = taskContext.getConnection().prepareStatement("delete from MRK where IMRKMARKERID = ?")) {
                ps.setLong(1, marker);
                ps.executeUpdate();
            } catch (SQLException ex) {
                throw new DataSetException(ex.getMessage(), ex);
            }
        }
        applyMarks(getRows());
        fire(ChangeEnum.MARKS);
    }

    private String markValue(T row) {
        if (row instanceof RowIDMarkable && ((RowIDMarkable) row).getMarkRowID() != null) {
            return ((RowIDMarkable) row).getMarkRowID();
        }
        Object value = getValue(row, markColumn);
        return value == null ? null : value.toString();
    }

    private Set<String> markedValues() {
        Set<String> result = new HashSet<>();
        Long marker = getMarkerID();
        if (marker == null) {
            return result;
        }
        try (PreparedStatement ps = taskContext.getConnection()
                .prepareStatement("select RMRKROWID from MRK where IMRKMARKERID = ?")) {
            ps.setLong(1, marker);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    result.add(rs.getString(1));
                }
            }
        } catch (SQLException ex) {
            throw new IllegalStateException(ex.getMessage(), ex);
        }
        return result;
    }

    private void applyMarks(List<T> list) {
        if (list.isEmpty() || !(list.get(0) instanceof RowIDMarkable)) {
            return;
        }
        Set<String> marked = markedValues();
        for (T row : list) {
            ((RowIDMarkable) row).setMark(marked.contains(markValue(row)));
        }
    }
}
