/*
 * Checked subtype of GemException with no added behaviour; each constructor forwards its argument
 * to the parent.
 */
package ru.dorrara.fxgem.dm.exception;

public class GemDaoException extends GemException {

    public GemDaoException() {
        super();
    }

    public GemDaoException(String msg) {
        super(msg);
    }

    public GemDaoException(Throwable thrwbl) {
        super(thrwbl);
    }

}
