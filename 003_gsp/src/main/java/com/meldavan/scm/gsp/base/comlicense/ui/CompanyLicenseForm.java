/*
 * Property form for one CompanyLicense record. The model id is used both for the inherited form
 * setup and as the component id, and the init flag is always false.
 */
package com.meldavan.scm.gsp.base.comlicense.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicense;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyLicenseForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CompanyLicenseForm(CompanyLicense object, String modelid) {
		super(object, modelid);
		this.setId(modelid);
	}

	public boolean getInitFlag(){
		return false;
	}
	private Logger logger = LoggerFactory
			.getLogger(CompanyLicenseForm.class);
}
