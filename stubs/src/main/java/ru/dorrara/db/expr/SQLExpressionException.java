/* Stand-in for the maker's framework class ru.dorrara.db.expr.SQLExpressionException: failure of a named statement. */
package ru.dorrara.db.expr;

public class SQLExpressionException extends Exception {
    public SQLExpressionException(String message) {
        super(message);
    }
}
