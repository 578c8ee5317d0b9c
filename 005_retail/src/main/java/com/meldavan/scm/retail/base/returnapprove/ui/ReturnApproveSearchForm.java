/*
 * Search form for the return-approval screen. Only the entity goes to the parent constructor,
 * modelid is applied just as the form id, and the form declares an empty list of field sections.
 */
package com.meldavan.scm.retail.base.returnapprove.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApprove;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReturnApproveSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(ReturnApproveSearchForm.class);

	public ReturnApproveSearchForm(ReturnApprove returnApprove, String modelid) {
		super(returnApprove);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}
