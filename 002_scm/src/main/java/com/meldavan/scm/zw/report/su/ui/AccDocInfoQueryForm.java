/*
 * Query form for the AccDocInfo report that binds a query entity under a model id and shows its
 * fields without any section separators.
 */
package com.meldavan.scm.zw.report.su.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class AccDocInfoQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public AccDocInfoQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array means no separator headings are drawn.
		return new String[] {};
	}

}
