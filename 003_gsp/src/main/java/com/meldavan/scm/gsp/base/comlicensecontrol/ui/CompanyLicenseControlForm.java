/*
 * Edit form for a single company license control document, used by both the view and the master
 * table. It sets the form ID its caller gives and splits its fields into baseinfo and otherinfo
 * sections.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.comlicensecontrol.domain.CompanyLicenseControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyLicenseControlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CompanyLicenseControlForm(CompanyLicenseControl formObject,
			String formId) {
		super(formObject, formId);
		this.setId(formId);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory
			.getLogger(CompanyLicenseControlForm.class);

}
