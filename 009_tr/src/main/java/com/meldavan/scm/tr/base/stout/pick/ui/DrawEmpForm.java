/*
 * Form bound to a DrawEmployee. PickOrderTableForm's draw dialogs use it to collect the drawing
 * employee. Its layout comes from an EOTTableFormBuilder that is given 2 as its last argument.
 */
package com.meldavan.scm.tr.base.stout.pick.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.tr.base.stout.pick.domain.DrawEmployee;

public class DrawEmpForm extends EOTForm
{
	private static final long serialVersionUID = 1L;

	public DrawEmpForm( DrawEmployee formObject, String formId)
	{
		super(formObject, formId);
		setId(formId);
	}

	@Override
	protected EOTTableFormBuilder createFormBuilder() 
	{
		return new EOTTableFormBuilder(getBindingFactory(), this,2);
		
	}
	

}
