/*
 * Pairs how the stored-message form was closed with a snapshot of the form's data-object
 * parameters, copied through initFrom when it is constructed.
 */
package ru.dorrara.fxgem.stored_msg;

import javax.persistence.Column;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.JInvFXFormController;

public class PShowStoredMsgResult extends PShowStoredMsgBase
{
	private final AbstractBaseController.FormReturnEnum formReturn;

	public PShowStoredMsgResult(AbstractBaseController.FormReturnEnum ok, JInvFXFormController<PShowStoredMsg> ctrl)
	{
		this.formReturn = ok;
		initFrom(ctrl.getDataObject());
	}

	@Column(name = "formReturn")
	public AbstractBaseController.FormReturnEnum getFormReturn()
	{
		return formReturn;
	}

}
