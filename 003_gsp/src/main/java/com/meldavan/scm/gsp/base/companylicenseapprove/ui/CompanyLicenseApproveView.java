/*
 * Master view that ties together the approval model's table, record, search and query forms under
 * the "companyLicenseApprove" model id. Each factory method builds a new form or entity on every
 * call.
 */
package com.meldavan.scm.gsp.base.companylicenseapprove.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApproveQuery;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApproveSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("serial")
public class CompanyLicenseApproveView extends AbstractMasterView {

	@Override
	public String getModelId() {
		// Every form this view creates takes this id, so a change here renames them all.
		return "companyLicenseApprove";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CompanyLicenseApproveForm(new CompanyLicenseApprove(),this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call starts the table on its own fresh, empty datastore.
		EOTDataStore datastore = new EOTDataStore();
		CompanyLicenseApproveTableForm tform = new CompanyLicenseApproveTableForm(datastore,this.getModelId());
		return tform;
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new CompanyLicenseApproveSearchForm(new CompanyLicenseApproveSearch(),this.getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		// Returns a new, empty approval entity each time.
		return new CompanyLicenseApprove();
	}

	@Override
	public EOTForm createQueryForm() {
		return new CompanyLicenseApproveQueryForm(new CompanyLicenseApproveQuery(),this.getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(CompanyLicenseApproveView.class);
}
