/*
 * Search form bound to a SuProPay. It takes the form id through setId, since the super constructor
 * receives only the entity, and has no separator groups.
 */
package com.meldavan.scm.su.base.supropay.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProPaySearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	public SuProPaySearchForm(SuProPay suProPay, String formId) {
		super(suProPay);
		setId(formId);
	}
	
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
    private Logger logger = LoggerFactory
		.getLogger(SuProPaySearchForm.class);
}
