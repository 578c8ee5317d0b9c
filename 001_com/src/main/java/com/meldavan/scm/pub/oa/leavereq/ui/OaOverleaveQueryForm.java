/*
 * Query form for overtime-offset records; it declares no field sections and leaves query behaviour
 * to the base class.
 */
package com.meldavan.scm.pub.oa.leavereq.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaOverleaveQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public OaOverleaveQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}
