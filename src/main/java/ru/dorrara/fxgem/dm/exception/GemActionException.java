/*
 * Checked subtype of GemException that adds no behaviour; its constructors pass no argument, a
 * message or a cause to the parent.
 */
package ru.dorrara.fxgem.dm.exception;

public class GemActionException extends GemException {

    public GemActionException() {
        super();
    }

    public GemActionException(String message) {
        super(message);
    }

    public GemActionException(Throwable thrwbl) {
        super(thrwbl);
    }

}
