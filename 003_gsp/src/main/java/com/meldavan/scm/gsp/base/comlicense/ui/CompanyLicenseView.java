/*
 * Master view that wires the company licence forms together under the single model id
 * "companyLicense". Each factory method returns a fresh form or entity. The table form gets a new
 * empty data store on every call, and clearing the search is overridden to do nothing.
 */
package com.meldavan.scm.gsp.base.comlicense.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicense;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseQuery;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 总单企业 view
 *
 */
public class CompanyLicenseView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "companyLicense";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CompanyLicenseForm(new CompanyLicense (), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CompanyLicenseTableForm(dataStore, this.getModelId());
	}
	@Override
	protected void clearSearch(){
	}
	@Override
	public EOTSearchForm createSearchForm() {
		return new CompanyLicenseSearchForm(new CompanyLicenseSearch(), this.getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new CompanyLicense ();
	}
	@Override
	public EOTForm createQueryForm() {
		return new CompanyLicenseQueryForm(new CompanyLicenseQuery(), this.getModelId());
	}
	private Logger logger = LoggerFactory
			.getLogger(CompanyLicenseView.class);
}
