/*
 * Query form for total rebates, built on the query entity passed in, and declaring no section
 * separators.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class TotalRebateQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public TotalRebateQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
 
}
