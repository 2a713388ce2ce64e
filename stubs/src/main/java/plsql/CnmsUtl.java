/* Stand-in for the bank database's package CNMS_UTL (registered in schema.sql as cnms_utl.gen_tnames): the names a name
   source generates. */
package plsql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

public class CnmsUtl {
    private static final String[] COLUMNS = {"CID", "CID_S", "CPARENTID", "CNAME"};

    /**
     * Table function gen_tnames(p_isrcid): the rows of the CSELECT of the CNMS_SRC row whose CID is p_isrcid, as
     * CID, CID_S, CPARENTID, CNAME (the select names these four columns); no rows for an unknown source.
     */
    public static ResultSet gen_tnames(Connection connection, String p_isrcid) throws SQLException {
        SimpleResultSet result = new SimpleResultSet();
        for (String column : COLUMNS) {
            result.addColumn(column, Types.VARCHAR, 4000, 0);
        }
        // H2 first asks for the columns alone.
        if ("jdbc:columnlist:connection".equals(connection.getMetaData().getURL())) {
            return result;
        }
        String select = null;
        try (PreparedStatement ps = connection.prepareStatement("select cselect from cnms_src where cid = ?")) {
            ps.setString(1, p_isrcid);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    select = rs.getString(1);
                }
            }
        }
        if (select != null) {
            try (PreparedStatement ps = connection.prepareStatement(select); ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Object[] row = new Object[COLUMNS.length];
                    for (int i = 0; i < COLUMNS.length; i++) {
                        row[i] = rs.getString(COLUMNS[i]);
                    }
                    result.addRow(row);
                }
            }
        }
        return result;
    }
}
