/* Stand-in for the maker's framework class ru.dorrara.db.expr.SQLExpressionFactory: runs a named entry of an XML statement
   file (<statements><statement name=".."><sql>..</sql>..</statement></statements>) on the given connection, binding :name
   values from the map and writing the first row of each SELECT back into the map under lower-case column labels, typed by
   the key prefix (l_i*, p_i* Long; l_c*, p_c* String; l_d* LocalDate; l_b* Blob). No commit. */
package ru.dorrara.db.expr;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.rowset.serial.SerialBlob;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SQLExpressionFactory {
    private static final SQLExpressionFactory INSTANCE = new SQLExpressionFactory();
    private final Map<String, Map<String, List<String>>> files = new ConcurrentHashMap<>();

    public static SQLExpressionFactory INSTANCE() {
        return INSTANCE;
    }

    public void execute(URL source, String name, Connection con, Map<String, Object> params) throws SQLExpressionException {
        if (source == null) {
            throw new SQLExpressionException("Не найден файл выражений для \"" + name + "\"");
        }
        List<String> statements = statements(source).get(name);
        if (statements == null) {
            throw new SQLExpressionException("Выражение \"" + name + "\" не найдено в " + source);
        }
        try {
            for (String text : statements) {
                try (PreparedStatement ps = new NamedSql(text).prepare(con, params::get)) {
                    if (ps.execute()) {
                        try (ResultSet rs = ps.getResultSet()) {
                            if (rs.next()) {
                                ResultSetMetaData md = rs.getMetaData();
                                for (int i = 1; i <= md.getColumnCount(); i++) {
                                    String key = md.getColumnLabel(i).toLowerCase();
                                    params.put(key, convert(key, rs.getObject(i)));
                                }
                            }
                        }
                    }
                }
            }
        } catch (SQLException | IOException ex) {
            SQLExpressionException error = new SQLExpressionException(ex.getMessage());
            error.initCause(ex);
            throw error;
        }
    }

    private static Object convert(String key, Object value) throws SQLException {
        if (value == null) {
            return null;
        }
        if (key.startsWith("l_i") || key.startsWith("p_i")) {
            return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString().trim());
        }
        if (key.startsWith("l_c") || key.startsWith("p_c")) {
            return value instanceof Clob ? ((Clob) value).getSubString(1, (int) ((Clob) value).length()) : value.toString();
        }
        if (key.startsWith("l_d")) {
            if (value instanceof java.sql.Date) {
                return ((java.sql.Date) value).toLocalDate();
            }
            if (value instanceof Timestamp) {
                return ((Timestamp) value).toLocalDateTime().toLocalDate();
            }
            return value instanceof LocalDateTime ? ((LocalDateTime) value).toLocalDate() : (LocalDate) value;
        }
        if (key.startsWith("l_b")) {
            return value instanceof Blob ? new SerialBlob(((Blob) value).getBytes(1, (int) ((Blob) value).length()))
                    : new SerialBlob((byte[]) value);
        }
        return value;
    }

    private Map<String, List<String>> statements(URL source) throws SQLExpressionException {
        Map<String, List<String>> result = files.get(source.toString());
        if (result == null) {
            result = new HashMap<>();
            try (InputStream in = source.openStream()) {
                NodeList entries = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                        .getElementsByTagName("statement");
                for (int i = 0; i < entries.getLength(); i++) {
                    Element entry = (Element) entries.item(i);
                    NodeList sqls = entry.getElementsByTagName("sql");
                    List<String> texts = new ArrayList<>();
                    for (int j = 0; j < sqls.getLength(); j++) {
                        String text = sqls.item(j).getTextContent().trim();
                        texts.add(text.endsWith(";") ? text.substring(0, text.length() - 1) : text);
                    }
                    result.put(entry.getAttribute("name"), texts);
                }
            } catch (Exception ex) {
                SQLExpressionException error = new SQLExpressionException("Ошибка чтения " + source + ": " + ex.getMessage());
                error.initCause(ex);
                throw error;
            }
            files.put(source.toString(), result);
        }
        return result;
    }
}
