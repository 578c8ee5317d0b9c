/*
 * Search form for license types. Unlike the query form, the model id is not passed to the base
 * constructor; it is only set as the form id, and no section separators are declared.
 */
package com.meldavan.scm.gsp.base.licensetype.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("all")
public class LicenseTypeSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;

	public LicenseTypeSearchForm(LicenseType licenseTypeDef, String modelid) {
		super(licenseTypeDef);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return (new String[] {});	
	}
	

 
	private Logger logger = LoggerFactory.getLogger(LicenseTypeSearchForm.class);

	
}
