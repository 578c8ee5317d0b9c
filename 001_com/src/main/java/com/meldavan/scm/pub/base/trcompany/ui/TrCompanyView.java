/*
 * Master view that wires the carrier screens under model id "trCompany". It supplies a
 * TrCompanyTableForm over a fresh EOTDataStore, a TrCompanyForm on an empty Company, and a
 * TrCompanyQueryForm on a TrCompanyQuery. There is no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.trcompany.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.trcompany.domain.TrCompanyQuery;

public class TrCompanyView extends AbstractMasterView {
	
	public String getModelId() {
		return "trCompany";
	}

	public EOTForm getPropertyForm() {
		return new TrCompanyForm(new Company(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new TrCompanyTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
		
	}

	/**
	 * Null means this view has no search form. Queries are built through createQueryForm.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Company();
	}
	
	public EOTForm createQueryForm() {
		return new TrCompanyQueryForm(new TrCompanyQuery(), getModelId());
	}


}
