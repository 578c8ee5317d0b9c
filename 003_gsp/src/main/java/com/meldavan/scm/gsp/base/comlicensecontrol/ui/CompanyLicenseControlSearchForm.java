/*
 * Search form the view builds around a search entity. The base constructor takes only that object,
 * so the form ID is set afterwards, and the form declares no section separators.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.comlicensecontrol.domain.CompanyLicenseControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyLicenseControlSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public CompanyLicenseControlSearchForm(
			CompanyLicenseControl formObject, String formId) {
		super(formObject);
		this.setId(formId);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory
			.getLogger(CompanyLicenseControlSearchForm.class);

}
