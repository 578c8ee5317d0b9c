/*
 * Provides a standalone master view for contract detail lines under the model id suContractDtl. It
 * supplies the detail property form, a detail table backed by a fresh data store, a blank entity
 * for new rows and a query form. It offers no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.su.base.sucontract.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.sucontract.domain.SuContractDtl;
import com.meldavan.scm.su.base.sucontract.domain.SuContractDtlQuery;

public class SuContractDtlView extends AbstractMasterView{

	public String getModelId() {
		return "suContractDtl"; //$NON-NLS-1$
	}

	public EOTForm getPropertyForm() {
		return new SuContractDtlForm(new SuContractDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		EOTTableForm projectDTableForm = new SuContractDtlTableForm(dataStore, getModelId());
		return projectDTableForm;
	}

	protected void clearSearch() {}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity(){
		return new SuContractDtl();
	}
	
	public EOTForm createQueryForm() {
		return new SuContractDtlQueryForm(new SuContractDtlQuery(), getModelId());
	}
}
