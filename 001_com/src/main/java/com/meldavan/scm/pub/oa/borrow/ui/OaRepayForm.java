/*
 * Binds an OaRepay to an editable form whose id is set to the given model id and whose layout
 * comes from an EOTTableFormBuilder.
 */
package com.meldavan.scm.pub.oa.borrow.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.oa.borrow.domain.OaRepay;

public class OaRepayForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public OaRepayForm(OaRepay oaRepay, String modelid) {
		super(oaRepay, modelid);
		setId(modelid);
	}
	
	protected EOTTableFormBuilder createFormBuilder() {
		
		return new EOTTableFormBuilder(getBindingFactory(), this, 4);
	}
}
