/*
 * Master screen for principal information under the model id principalInfo. The table form starts
 * on an empty EOTDataStore. The property, search and query forms are each built over a fresh
 * PrincipalInfo, PrincipalInfoSearch or PrincipalInfoQuery. Every call creates new objects, so
 * nothing is shared between the forms here.
 */
package com.meldavan.scm.gsp.base.principalinfo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.principalinfo.domain.PrincipalInfo;
import com.meldavan.scm.gsp.base.principalinfo.domain.PrincipalInfoQuery;
import com.meldavan.scm.gsp.base.principalinfo.domain.PrincipalInfoSearch;

public class PrincipalInfoView extends AbstractMasterView{
	
	public String getModelId() {
		return "principalInfo";
	}

	public EOTForm getPropertyForm() {
		return new PrincipalInfoForm(new PrincipalInfo(),this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new PrincipalInfoTableForm(dataStore, this.getModelId());
	}

	@Override
	protected void clearSearch() {


	}

	@Override
	public EOTSearchForm createSearchForm() {
		// The search form is backed by PrincipalInfoSearch, the NoRuleEntity subtype, rather than
		// a plain PrincipalInfo.
		return new PrincipalInfoSearchForm(new PrincipalInfoSearch(),this.getModelId());
	}


	@Override
	public EOTEntity getEOTEntity() {
		return new PrincipalInfo();
	}


	@Override
	public EOTForm createQueryForm() {
		return new PrincipalInfoQueryForm(new PrincipalInfoQuery(),getModelId());
	}

}
