/*
 * Checked subtype of GemException with no extra behaviour; its three constructors forward no
 * argument, a message or a cause.
 */
package ru.dorrara.fxgem.dm.exception;

public class GemValidationException extends GemException {

    public GemValidationException() {
        super();
    }

    public GemValidationException(String message) {
        super(message);
    }

    public GemValidationException(Throwable thrwbl) {
        super(thrwbl);
    }

}
