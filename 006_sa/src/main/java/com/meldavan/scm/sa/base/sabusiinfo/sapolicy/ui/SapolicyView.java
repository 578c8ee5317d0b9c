/*
 * Master view for sales policies that wires the table, the edit form and the query form under the
 * model id sapolicy; it provides no search form.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sapolicy.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy;
import com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.SapolicyQuery;

public class SapolicyView extends AbstractMasterView {
	
	public String getModelId(){
		return "sapolicy";
	}

	public EOTForm getPropertyForm() {
		return new SapolicyForm(new Sapolicy(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a fresh, empty data store for a new table.
		EOTDataStore dataStore = new EOTDataStore();
		return new SapolicyTableForm(dataStore,getModelId());
	}

	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {

		// Null means the view has no search form, so clearSearch has nothing to reset.
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		
		return new Sapolicy();
	}

	public EOTForm createQueryForm(){
		return new SapolicyQueryForm(new SapolicyQuery(),getModelId());
	}

}
