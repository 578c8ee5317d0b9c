/*
 * Assembles the supply request screen around the model id reqSupply. It ties together a property
 * form, a table form, a search form and a query form, each bound to a new blank request or
 * criteria object. Every factory method creates a new instance on each call, so no form or entity
 * is shared between calls.
 */
package com.meldavan.scm.retail.base.reqsupply.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupply;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupplyQuery;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupplySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReqSupplyView extends AbstractMasterView{

	public String getModelId() {
		return "reqSupply";
	}
	
	public EOTForm getPropertyForm() {
		return new ReqSupplyForm(new ReqSupply(), getModelId());
	}
	
	/**
	 * A new empty data store backs each table form created.
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ReqSupplyTableForm(dataStore, getModelId());
	}
	
	/**
	 * The hook is overridden with an empty body.
	 */
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return new ReqSupplySearchForm(new ReqSupplySearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new ReqSupply();
	}
	
	public EOTForm createQueryForm() {
		return new ReqSupplyQueryForm(new ReqSupplyQuery(), getModelId());
	}
	
	private Logger logger=LoggerFactory.getLogger(ReqSupplyView.class);

}
