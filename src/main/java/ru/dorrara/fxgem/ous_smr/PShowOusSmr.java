package ru.dorrara.fxgem.ous_smr;

/**
 * Public subclass that exposes setters for the package-private base, so the form parameters can be
 * filled from outside the package.
 */
public class PShowOusSmr extends PShowOusSmrBase {

    /**
     * Stored as given, null included. Nothing checks it here.
     */
    public void setWhere(String where) {
        this.where = where;
    }

    /**
     * An Integer, so null is accepted. Nothing checks the range here.
     */
    public void setActionId(Integer actionId) {
        this.actionId = actionId;
    }
}
