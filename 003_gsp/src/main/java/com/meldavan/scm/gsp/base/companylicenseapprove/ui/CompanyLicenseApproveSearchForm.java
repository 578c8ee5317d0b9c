/*
 * Search form for the approval model; the model id is used only as the component id.
 */
package com.meldavan.scm.gsp.base.companylicenseapprove.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyLicenseApproveSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public CompanyLicenseApproveSearchForm(CompanyLicenseApprove companyLicenseApprove,String modelid) {
		// Unlike the other forms, only the entity goes to the base constructor.
		super(companyLicenseApprove);
		this.setId(modelid);	
	}

	public String[] getFormSeparators() {
		return new String[] {
				 
		};
	}
	
	private Logger logger = LoggerFactory.getLogger(CompanyLicenseApproveSearchForm.class);
}
