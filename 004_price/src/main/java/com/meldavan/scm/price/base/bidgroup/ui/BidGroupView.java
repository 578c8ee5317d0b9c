/*
 * Master view for the bidGroup model that supplies the framework with its parts: a BidGroupForm
 * for editing, a BidGroupTableForm, a search form, a query form and a blank BidGroup entity. Each
 * part is created fresh on every call with the bidGroup model id.
 */
package com.meldavan.scm.price.base.bidgroup.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroup;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroupQuery;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroupSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BidGroupView extends AbstractMasterView {


	@Override
	public String getModelId() {
		return "bidGroup";
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new BidGroupForm(new BidGroup(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Every call makes a new data store, so tables built by separate calls do not share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new BidGroupTableForm(dataStore, getModelId());
	}

	/**
	 * Nothing is reset here when the search is cleared.
	 */
	@Override
	protected void clearSearch() {


	}	//清空查询条件
	
	public EOTSearchForm createSearchForm() {
		return new BidGroupSearchForm(new BidGroupSearch(), getModelId());
	}
	
    public EOTEntity getEOTEntity() {
		return new BidGroup();
	}
    
    public EOTForm createQueryForm() {
		return new BidGroupQueryForm(new BidGroupQuery(), getModelId());
	}
    
    private Logger logger = LoggerFactory.getLogger(BidGroupView.class);

}
