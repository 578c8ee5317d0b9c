/*
 * Search form for supply returns. It has no separator sections.
 */
package com.meldavan.scm.retail.base.supplyreturn.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyReturnSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public SupplyReturnSearchForm(SupplyReturn domain, String formId) {
		// The parent class receives only the domain object, so the form id has to be set
		// separately here.
		super(domain);
        this.setId(formId);
	}
	
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyReturnSearchForm.class);
}
