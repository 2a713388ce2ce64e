/*
 * Checked exception base that reports itself through IExceptionInfo: a fixed header text from
 * GemNames, the message of the innermost cause as content, and that cause's stack trace as detail.
 * The content and detail methods walk the cause chain first, so an exception wrapped any number of
 * times still shows the deepest message and trace. Subclasses inherit this reporting unchanged.
 */
package ru.dorrara.fxgem.dm.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

import ru.dorrara.fxgem.dm.GemNames;
import ru.dorrara.utils.IExceptionInfo;

/**
 * Класс исключения GEM-FX
 */
public class GemException extends Exception implements IExceptionInfo {

    public GemException() {
    }

    public GemException(String msg) {
        super(msg);
    }

    public GemException(Throwable cause) {
        super(cause);
    }

    /**
     * Follows getCause until it returns null, so with no cause the exception itself is returned; A
     * caused by B caused by C yields C.
     */
    private Throwable getOriginException() {
        Throwable result = this;
        while (result.getCause() != null) {
            result = result.getCause();
        }
        return result;
    }

    @Override
    public String getHeaderText() {
        return GemNames.ALERT_EXCEPTION;
    }

    @Override
    public String getContentText() {
        // Can be null when the innermost throwable was built without a message.
        return getOriginException().getMessage();
    }

    @Override
    public String getDetailedMessage() {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        getOriginException().printStackTrace(printWriter);
        return stringWriter.toString();
    }
}
