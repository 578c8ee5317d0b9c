/*
 * Query form for company license control, built around a query entity. It sets the ID its caller
 * gives and returns an empty list of section separators.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyLicenseControlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CompanyLicenseControlQueryForm(EOTEntity queryList, String id) {
		super(queryList, id);
		this.setId(id);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory
			.getLogger(CompanyLicenseControlQueryForm.class);

}
