/*
 * Pairs a form return code with a copy of the controller's current form parameters.
 */
package ru.dorrara.fxgem.gnames;

import javax.persistence.Column;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.JInvFXFormController;

/**
* Объект PShowGnamesResult задает результат взаимодействия пользователя с интерфейсом.
*/
public class PShowGnamesResult extends PShowGnamesBase {
	
	private final AbstractBaseController.FormReturnEnum formReturn;

	public PShowGnamesResult(AbstractBaseController.FormReturnEnum ok, JInvFXFormController<PShowGnames> ctrl)
	{
		formReturn = ok;
		// Requires the controller's data object to be non-null; its fields are copied into this
		// result.
		initFrom(ctrl.getDataObject());
	}
	
	@Column(name="formReturn")
	public AbstractBaseController.FormReturnEnum getFormReturn() { 
		return formReturn; 
	}
	
}
