/*
 * Query form for the return-approval screen. It wraps the given query entity under modelid, uses
 * modelid as its id too, and returns an empty section list.
 */
package com.meldavan.scm.retail.base.returnapprove.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReturnApproveQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(ReturnApproveQueryForm.class);

	public ReturnApproveQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}
