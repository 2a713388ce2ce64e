/*
 * Holds the parameters that open the stored-message form and supplies defaults for those left
 * unset: an always-true filter, newest IID first, and VM_NONE. initFrom copies every field
 * declared on this class from another instance by reflection.
 */
package ru.dorrara.fxgem.stored_msg;

import javax.persistence.Column;

import ru.dorrara.fx.form.AbstractBaseController;

class PShowStoredMsgBase
{
	protected String directoryPath;
	protected String where;
	protected String orderBy;
	protected AbstractBaseController.FormModeEnum formMode;
	protected Boolean executeQuery;

	@Column(name = "directoryPath")
	public String getDirectoryPath()
	{
		return directoryPath;
	}

	@Column(name = "where")
	public String getWhere()
	{
		return null == where ? "1 = 1" : where;
	}

	@Column(name = "orderBy")
	public String getOrderBy()
	{
		return null == orderBy ? "iid desc" : orderBy;
	}

	@Column(name = "formMode")
	public AbstractBaseController.FormModeEnum getFormMode()
	{
		return null == formMode ? AbstractBaseController.FormModeEnum.VM_NONE : formMode;
	}

	@Column(name = "executeQuery")
	public Boolean isExecuteQuery()
	{
		// With executeQuery and where both null this yields false; with only a where filter set it
		// yields true.
		return null == executeQuery ? null != where : executeQuery;
	}

	/**
	 * Fields declared on subclasses are not copied; reflection failures are rethrown unchecked.
	 */
	protected final void initFrom(PShowStoredMsgBase entity)
	{
		for (final var field : PShowStoredMsgBase.class.getDeclaredFields())
		{
			try
			{
				field.set(this, field.get(entity));
			}
			catch (IllegalArgumentException | IllegalAccessException | SecurityException ex)
			{
				throw new RuntimeException(ex);
			}
		}
	}
}
