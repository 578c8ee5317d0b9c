/*
 * Query form for wage adjustments, bound to the query entity and model id it is given, with no
 * section separators.
 */
package com.meldavan.scm.pub.oa.wageadjust.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaWageadjuQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;

	public OaWageadjuQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
