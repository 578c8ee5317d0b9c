/*
 * Binds an OaSetrepay entity to a form identified by its model id, whose builder is an
 * EOTTableFormBuilder made from the form's binding factory, the form itself and 2.
 */
package com.meldavan.scm.pub.oa.expense.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.oa.expense.domain.OaSetrepay;

public class OaSetrepayForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public OaSetrepayForm(OaSetrepay oaSetrepay, String modelid) {
		super(oaSetrepay, modelid);
		// The same modelid goes to the superclass and also becomes this component's id.
		this.setId(modelid);
	}

	protected EOTTableFormBuilder createFormBuilder() {
		EOTTableFormBuilder result = new EOTTableFormBuilder(
				getBindingFactory(), this, 2);
		return result;
	}
}
