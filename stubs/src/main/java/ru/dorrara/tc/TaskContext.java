/* Stand-in for the maker's framework class ru.dorrara.tc.TaskContext: the task's single JDBC connection (auto-commit off)
   to the database named by the system properties fxgem.db.url / fxgem.db.user / fxgem.db.password (default: an H2 file
   database in Oracle mode in the user's home); on first use it creates the schema from classpath:db/schema.sql when table
   MRK is missing. */
package ru.dorrara.tc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class TaskContext {
    private final String url = System.getProperty("fxgem.db.url", "jdbc:h2:~/fxgem;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH");
    private final String user = System.getProperty("fxgem.db.user", "FXGEM");
    private final String password = System.getProperty("fxgem.db.password", "");
    private Connection connection;

    public synchronized Connection getConnection() {
        if (connection == null) {
            try {
                Connection con = DriverManager.getConnection(url, user, password);
                con.setAutoCommit(false);
                try (ResultSet rs = con.getMetaData().getTables(null, null, "MRK", null)) {
                    if (!rs.next()) {
                        try (Statement st = con.createStatement()) {
                            st.execute("RUNSCRIPT FROM 'classpath:db/schema.sql'");
                        }
                        con.commit();
                    }
                }
                connection = con;
            } catch (SQLException ex) {
                throw new IllegalStateException("Нет соединения с базой данных: " + ex.getMessage(), ex);
            }
        }
        return connection;
    }

    public String getUserName() {
        try {
            return getConnection().getMetaData().getUserName();
        } catch (SQLException ex) {
            throw new IllegalStateException(ex.getMessage(), ex);
        }
    }

    public void commit() {
        try {
            getConnection().commit();
        } catch (SQLException ex) {
            throw new IllegalStateException(ex.getMessage(), ex);
        }
    }
}
