/*
 * Query form for travel requests, shown with no section separators.
 */
package com.meldavan.scm.pub.oa.travelreq.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaTravelreqQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public OaTravelreqQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}
