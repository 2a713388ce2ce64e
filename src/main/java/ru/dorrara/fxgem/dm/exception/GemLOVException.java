/*
 * Checked subtype of GemException that adds nothing; each constructor passes its argument straight
 * to the parent.
 */
package ru.dorrara.fxgem.dm.exception;

public class GemLOVException extends GemException {

    public GemLOVException() {
        super();
    }

    public GemLOVException(String message) {
        super(message);
    }

    public GemLOVException(Throwable thrwbl) {
        super(thrwbl);
    }

}
