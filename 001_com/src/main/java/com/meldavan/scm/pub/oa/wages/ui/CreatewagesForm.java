/*
 * Edit form for the Createwages year and month that the wage generation dialog in OaWagesTableForm
 * shows, commits and reads; its layout comes from an EOTTableFormBuilder given 2.
 */
package com.meldavan.scm.pub.oa.wages.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.oa.wages.domain.Createwages;

public class CreatewagesForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	public CreatewagesForm(Createwages aCreatewages, String modelid) {
		super(aCreatewages, modelid);
		setId(modelid);
	}
	
	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(),this,2);
	}


}
