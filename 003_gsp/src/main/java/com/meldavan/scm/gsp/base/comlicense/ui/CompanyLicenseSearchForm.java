/*
 * Search form over a CompanyLicense object that declares no form separators. Unlike the property
 * and query forms, the parent constructor receives only the object, so the model id serves only as
 * the component id.
 */
package com.meldavan.scm.gsp.base.comlicense.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicense;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 总单企业检索表单
 *
 */
public class CompanyLicenseSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;

	public CompanyLicenseSearchForm(CompanyLicense object, String modelid) {
		super(object);
		this.setId(modelid);
	}

	@Override
    public String[] getFormSeparators() {
        return new String[]{};
    }

	private Logger logger = LoggerFactory
			.getLogger(CompanyLicenseSearchForm.class);
}
