/* Helper of the stand-ins for the maker's framework (ru.dorrara.db.expr, ru.dorrara.dataset): SQL text with :name binds
   turned into JDBC positional binds, skipping quoted text and comments. */
package ru.dorrara.db.expr;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class NamedSql {
    private final String sql;
    private final List<String> names = new ArrayList<>();

    public NamedSql(String text) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int end = i + 1;
            if (c == '\'' || c == '"') {
                end = text.indexOf(c, i + 1);
                end = end < 0 ? text.length() : end + 1;
            } else if (c == '-' && text.startsWith("--", i)) {
                end = text.indexOf('\n', i);
                end = end < 0 ? text.length() : end;
            } else if (c == '/' && text.startsWith("/*", i)) {
                end = text.indexOf("*/", i);
                end = end < 0 ? text.length() : end + 2;
            } else if (c == ':' && i + 1 < text.length() && Character.isJavaIdentifierStart(text.charAt(i + 1))) {
                while (end < text.length() && Character.isJavaIdentifierPart(text.charAt(end))) {
                    end++;
                }
                names.add(text.substring(i + 1, end).toLowerCase());
                out.append('?');
                i = end;
                continue;
            }
            out.append(text, i, end);
            i = end;
        }
        sql = out.toString();
    }

    /** Prepares the statement and binds each :name from the lower-case name lookup (unknown names bind NULL). */
    public PreparedStatement prepare(Connection con, Function<String, Object> values) throws SQLException, IOException {
        PreparedStatement ps = con.prepareStatement(sql);
        try {
            for (int i = 0; i < names.size(); i++) {
                Object value = values.apply(names.get(i));
                if (value instanceof File) {
                    ps.setBytes(i + 1, Files.readAllBytes(((File) value).toPath()));
                } else {
                    ps.setObject(i + 1, value);
                }
            }
            return ps;
        } catch (SQLException | IOException | RuntimeException ex) {
            ps.close();
            throw ex;
        }
    }
}
