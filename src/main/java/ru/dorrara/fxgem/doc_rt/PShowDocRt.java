package ru.dorrara.fxgem.doc_rt;

/**
 * Public subclass that exposes setters for the package-private base, so the form parameters can be
 * filled from outside the package.
 */
public class PShowDocRt extends PShowDocRtBase {

    /**
     * Stored as given, null included. Nothing checks it here.
     */
    public void setWhere(String where) {
        this.where = where;
    }

    /**
     * A Boolean, so null is accepted as well as true and false.
     */
    public void setExecuteQuery(Boolean executeQuery) {
        this.executeQuery = executeQuery;
    }
}
