/*
 * Search form for license classes; it uses no separator groups and takes its id from the model id.
 */
package com.meldavan.scm.gsp.base.licenseclass.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseClassSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the entity reaches the superclass here, so modelid serves solely as the form id.
	 */
	public LicenseClassSearchForm(LicenseClass licenseClass, String modelid) {
		super(licenseClass);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { };
	}

	private Logger logger = LoggerFactory.getLogger(LicenseClassSearchForm.class);

}
