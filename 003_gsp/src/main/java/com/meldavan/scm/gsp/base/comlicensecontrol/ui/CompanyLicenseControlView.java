/*
 * Master view for company license control that supplies AbstractMasterView with its parts: the
 * table, edit, search and query forms and a blank entity. All of them share the model ID
 * companyLicenseControl, and each factory call builds a new instance. clearSearch does nothing.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.comlicensecontrol.domain.CompanyLicenseControl;
import com.meldavan.scm.gsp.base.comlicensecontrol.domain.CompanyLicenseControlQuery;
import com.meldavan.scm.gsp.base.comlicensecontrol.domain.CompanyLicenseControlSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 公司营业单证控制
 */
public class CompanyLicenseControlView extends AbstractMasterView {

	public String getModelId() {
		return "companyLicenseControl";
	}

	/**
	 * 获取更新的表单
	 */
	public EOTForm getPropertyForm() {
		return new CompanyLicenseControlForm(new CompanyLicenseControl(),
				getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each table form gets its own fresh data store, so no rows are shared between calls.
		EOTDataStore dataStore = new EOTDataStore();

		return new CompanyLicenseControlTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new CompanyLicenseControlSearchForm(new CompanyLicenseControlSearch(),
				getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new CompanyLicenseControl();
	}

	public EOTForm createQueryForm() {
		return new CompanyLicenseControlQueryForm(new CompanyLicenseControlQuery(),
				getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(CompanyLicenseControlView.class);
}
