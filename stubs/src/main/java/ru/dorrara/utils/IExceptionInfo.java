/* Stand-in for the maker's framework interface ru.dorrara.utils.IExceptionInfo: the texts the error dialog shows for an exception. */
package ru.dorrara.utils;

public interface IExceptionInfo {

    String getHeaderText();

    String getContentText();

    String getDetailedMessage();
}
