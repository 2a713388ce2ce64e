/*
 * Holds the names form parameters, and each getter returns a default when its field is null, so
 * none of them returns null.
 */
package ru.dorrara.fxgem.gnames;

import java.lang.reflect.Field;

import javax.persistence.Column;

import ru.dorrara.fx.form.AbstractBaseController;

class PShowGnamesBase {

	protected String where;
	protected String orderBy;
	protected AbstractBaseController.FormModeEnum formMode;
	protected Boolean executeQuery;

	@Column(name="where")
	public String getWhere() { 
		return where == null? "1 = 1" : where; 
	}

	@Column(name="orderBy")
	public String getOrderBy() { 
		return orderBy == null? "icategory, igroup" : orderBy; 
	}

	@Column(name="formMode")
	public AbstractBaseController.FormModeEnum getFormMode() { 
		return formMode == null? AbstractBaseController.FormModeEnum.VM_NONE : formMode; 
	}

	@Column(name="executeQuery")
	public Boolean isExecuteQuery() { 
		// When unset, a query is expected only if where was given: where null gives false.
		return executeQuery == null? where != null : executeQuery; 
	}

	final protected void initFrom(PShowGnamesBase src) 
	{
		// Copies only the raw fields declared in this class, so nulls stay null and the getter
		// defaults still apply. Subclass fields are not touched.
		for (Field fld : PShowGnamesBase.class.getDeclaredFields()) {
			try {
				fld.set(this, fld.get(src));
			} catch (IllegalArgumentException | IllegalAccessException | SecurityException ex) {
				throw new RuntimeException(ex);
			}
		}
	}

}
