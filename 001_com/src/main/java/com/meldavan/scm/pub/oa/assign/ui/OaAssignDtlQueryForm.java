/*
 * Query form for assignment detail rows that binds the given query entity under the model id and
 * defines no section separators.
 */
package com.meldavan.scm.pub.oa.assign.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaAssignDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public OaAssignDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {  };
	}
}
