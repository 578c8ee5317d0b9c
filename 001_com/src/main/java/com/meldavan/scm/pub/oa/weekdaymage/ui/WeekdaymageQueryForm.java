/*
 * Query form over the given EOTEntity, using the model id as its form id and declaring no form
 * separators.
 */
package com.meldavan.scm.pub.oa.weekdaymage.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class WeekdaymageQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public WeekdaymageQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[0]; //$NON-NLS-1$ 
	}

}
