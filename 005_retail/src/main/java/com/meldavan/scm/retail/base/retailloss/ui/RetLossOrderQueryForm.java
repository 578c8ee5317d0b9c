/*
 * Query form over the given entity that takes the model id as its own id and declares no form
 * separators.
 */
package com.meldavan.scm.retail.base.retailloss.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class RetLossOrderQueryForm extends EOTQueryForm {
	

	private static final long serialVersionUID = 1L;

	public RetLossOrderQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[0];
	}

}
