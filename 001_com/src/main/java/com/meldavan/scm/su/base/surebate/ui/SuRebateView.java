/*
 * Assembles the rebate screen under model id suRebate: a table form over a fresh, empty data
 * store, plus property and query forms built on new, empty SuRebate and SuRebateQuery objects. No
 * search form is created, and clearing the search does nothing.
 */
package com.meldavan.scm.su.base.surebate.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.surebate.domain.SuRebate;
import com.meldavan.scm.su.base.surebate.domain.SuRebateQuery;

public class SuRebateView extends AbstractMasterView {

	public String getModelId() {
		return "suRebate";
	}

	public EOTForm getPropertyForm() {
		return new SuRebateForm(new SuRebate(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SuRebateTableForm(dataStore,getModelId());
	}
	
	protected void clearSearch() {
		
	}
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SuRebate();
	}

	public EOTForm createQueryForm() {
		return new SuRebateQueryForm(new SuRebateQuery(),getModelId());
	}

}
