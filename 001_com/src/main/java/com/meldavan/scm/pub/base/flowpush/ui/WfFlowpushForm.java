/*
 * Property editing form for a single WfFlowpush, split into two sections.
 */
package com.meldavan.scm.pub.base.flowpush.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush;

public class WfFlowpushForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * @param wfFlowpush
	 * @param modelid
	 */
	public WfFlowpushForm(WfFlowpush wfFlowpush, String modelid) {
		super(wfFlowpush, modelid);
		// The form id is set to the model id, so the form is found by that same name.
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}

}
