/*
 * Query form for return detail rows that keeps the platform query behaviour, takes the model id as
 * its id and declares no separators.
 */
package com.meldavan.scm.retail.base.retailreturn.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class RetailReturnDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public RetailReturnDtlQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}
