/*
 * Checked subtype of GemException with no added behaviour; its constructors forward no argument, a
 * message or a cause.
 */
package ru.dorrara.fxgem.dm.exception;

public class GemFileException extends GemException {

    public GemFileException() {
        super();
    }

    public GemFileException(String message) {
        super(message);
    }

    public GemFileException(Throwable thrwbl) {
        super(thrwbl);
    }

}
