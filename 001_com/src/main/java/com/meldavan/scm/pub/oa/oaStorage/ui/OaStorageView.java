/*
 * Master view that assembles the storage screens under the model id "oaStorage". It supplies the
 * entry form, a table backed by a fresh data store and a query form over OaStorageQuery. No search
 * form is created, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.oa.oaStorage.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage;
import com.meldavan.scm.pub.oa.oaStorage.domain.OaStorageQuery;

public class OaStorageView extends AbstractMasterView {

	public OaStorageView(){
	}
	
	public String getModelId(){
			return "oaStorage";
	}

	public EOTForm getPropertyForm() {
		return new OaStorageForm(new OaStorage(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call builds a new table with its own empty data store.
		return new OaStorageTableForm(dataStore,getModelId());
	}
	
	
	protected void clearSearch(){
	}


	public EOTSearchForm createSearchForm(){
		// Returning null leaves the view without a search form.
		return null;
	}
	
	public EOTEntity getEOTEntity(){
		return new OaStorage();
	}
	
	@Override
	public EOTForm createQueryForm() {
		return new OaStorageQueryForm(new OaStorageQuery() , getModelId());
	}

	
}
