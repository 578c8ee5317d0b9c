/*
 * Query form built on a criteria entity whose form id is set to the given model id.
 */
package com.meldavan.scm.pub.base.flowpush.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class WfFlowpushQueryForm extends EOTQueryForm {

	/**
	 * @param queryList
	 * @param modelid
	 */
	public WfFlowpushQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	private static final long serialVersionUID = 1L;

	public String[] getFormSeparators() {
		// An empty array means the query fields are not divided into sections.
		return new String[] {};
	}

}
