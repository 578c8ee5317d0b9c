/*
 * Editing form for a Setsickleave entity whose id is set to the model id passed by the caller,
 * laid out by an EOTTableFormBuilder given 4 as its last argument.
 */
package com.meldavan.scm.pub.oa.leavereq.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.oa.leavereq.domain.Setsickleave;

public class SetsickleaveForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public SetsickleaveForm(Setsickleave setsickleave, String modelid) {
		super(setsickleave,modelid);
		//formId由调用方决定，所以在此设置ID值
		this.setId(modelid);
		
	}

	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(), this, 4);
	}
}
