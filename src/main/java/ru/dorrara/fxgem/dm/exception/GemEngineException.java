/*
 * Checked subtype of GemException that adds nothing; its constructors forward no argument, a
 * message or a cause.
 */
package ru.dorrara.fxgem.dm.exception;

public class GemEngineException extends GemException {

    public GemEngineException() {
        super();
    }

    public GemEngineException(String message) {
        super(message);
    }

    public GemEngineException(Throwable thrwbl) {
        super(thrwbl);
    }

}
