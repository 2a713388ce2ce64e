package ru.dorrara.fxgem.stored_msg;

/**
 * Public subclass that exposes setters for the package-private base, so the form parameters can be
 * filled from outside the package.
 */
public class PShowStoredMsg extends PShowStoredMsgBase
{
	/**
	 * Stored as given, null included. Nothing checks it here.
	 */
	public void setDirectoryPath(String directoryPath)
	{
		this.directoryPath = directoryPath;
	}

	public void setWhere(String where)
	{
		this.where = where;
	}
}
