/* Stand-in for the bank database's upload package UPLF_FLR (registered in schema.sql as uplf_flr.prc_uplf_mrk): the
   processing of uploaded files whose contents are already stored in UPLF.BDATA. */
package plsql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class UplfFlr {

    /**
     * prc_uplf_mrk(p_irequestid, p_imarkerid, p_cfunction): takes the rows of request p_irequestid marked in MRK with
     * p_imarkerid that are neither processed nor in error (an error is cleared first by clr_uplf_err_mrk), and for each
     * calls the database function named by p_cfunction with the row's IID ("select <p_cfunction>(:iid) from dual"; the
     * function reads the stored content by that id). A normal return sets IPROCESSED = 1 and the processing time
     * DPROCESSED (shown as CPROCESSED_DP); an error sets IERROR = 1 and CERRMSG to its text. Without a function every
     * such row is set processed. Returns 0.
     */
    public static Long prc_uplf_mrk(Connection connection, Long p_irequestid, Long p_imarkerid, String p_cfunction)
            throws SQLException {
        List<Long> ids = new ArrayList<>();
        try (PreparedStatement ps = connection.prepareStatement("select v.iid from v_uplf v where v.irequestid = ?"
                + " and v.iprocessed = 0 and v.ierror = 0 and exists (select null from mrk m where m.imrkmarkerid = ?"
                + " and m.rmrkrowid = v.\"ROWID\") order by v.iid")) {
            ps.setObject(1, p_irequestid);
            ps.setObject(2, p_imarkerid);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    ids.add(rs.getLong(1));
                }
            }
        }
        for (Long id : ids) {
            String error = null;
            if (p_cfunction != null && !p_cfunction.isBlank()) {
                try (PreparedStatement call = connection.prepareStatement("select " + p_cfunction + "(?) from dual")) {
                    call.setLong(1, id);
                    call.executeQuery().close();
                } catch (SQLException ex) {
                    Throwable cause = ex;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    error = cause.getMessage() != null ? cause.getMessage() : cause.toString();
                }
            }
            try (PreparedStatement ps = connection.prepareStatement(error == null
                    ? "update uplf set iprocessed = 1, dprocessed = localtimestamp where iid = ?"
                    : "update uplf set ierror = 1, cerrmsg = ? where iid = ?")) {
                if (error != null) {
                    ps.setString(1, error);
                }
                ps.setLong(error == null ? 1 : 2, id);
                ps.executeUpdate();
            }
        }
        return 0L;
    }
}
