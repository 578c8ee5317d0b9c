/*
 * Editor for one OaRepirevaluate, shown inside the repair list's evaluation dialog; its committed
 * form object supplies the evaluation text and degree sent to the server.
 */
package com.meldavan.scm.pub.oa.repairreq.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.oa.repairreq.domain.OaRepirevaluate;

public class OaRepirevaluateForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public OaRepirevaluateForm(OaRepirevaluate repairreqevaluate, String modelid) {
		super(repairreqevaluate, modelid);
		setId(modelid);
	}
	
	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(), this, 2);
	}
	 
}
