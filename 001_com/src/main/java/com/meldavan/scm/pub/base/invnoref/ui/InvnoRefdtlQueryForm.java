/*
 * Query form for the detail model; it passes the query entity and model id to the platform and
 * declares no field sections.
 */
package com.meldavan.scm.pub.base.invnoref.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvnoRefdtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public InvnoRefdtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] fromlabels = {};
		return fromlabels;
	}


}
