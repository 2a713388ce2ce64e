/* Stand-in for the maker's framework class ru.dorrara.dataset.DataSetException: failure of a data set query or change. */
package ru.dorrara.dataset;

public class DataSetException extends Exception {
    public DataSetException(String message, Throwable cause) {
        super(message, cause);
    }
}
