/*
 * Query form for work-time records, bound to the given query entity and model id, with no section
 * separators.
 */
package com.meldavan.scm.pub.oa.worktime.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaWorktimeQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;

	public OaWorktimeQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
