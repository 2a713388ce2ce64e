package ru.dorrara.fxgem.gnames;

/**
 * Public subclass that exposes setters for the package-private base, so the form parameters can be
 * filled from outside the package.
 */
public class PShowGnames extends PShowGnamesBase {

	/**
	 * Stored as given, null included. Nothing checks it here.
	 */
	public void setWhere(String where) {
		this.where = where;
	}
}
