/*
 * Query form for Summary records, built on the given query entity and model id, with no section
 * separators in its layout.
 */
package com.meldavan.scm.pub.oa.summary.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SummaryQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SummaryQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}
