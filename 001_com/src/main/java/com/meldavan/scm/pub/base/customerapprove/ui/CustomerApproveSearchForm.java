/*
 * A search form over a CustomerApproveSearch-style entity that declares no form separators.
 */
package com.meldavan.scm.pub.base.customerapprove.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.customerapprove.domain.CustomerApprove;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerApproveSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public CustomerApproveSearchForm(CustomerApprove entity, String formId) {
		// Only the entity goes to the parent constructor, so the form id is applied afterwards
		// through setId.
		super(entity);
		setId(formId);
	}

	public String[] getFormSeparators() {
		String[] apps = new String[] {};
		return apps;
	}

	private Logger logger = LoggerFactory
			.getLogger(CustomerApproveSearchForm.class);

}
