/*
 * Master view for the counter module that ties every form to the model id retCounter. It builds
 * the property, table, search and query forms, each with a fresh empty entity or data store.
 */
package com.meldavan.scm.retail.base.retcounter.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounterQuery;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounterSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetCounterView extends AbstractMasterView {
	public String getModelId() {
		return "retCounter";
	}
	
	public EOTForm getPropertyForm() {
		return new RetCounterForm(new RetCounter(), getModelId());
	}
	
	@Override
	public  EOTTableForm getTableForm(){
		// A new empty data store on every call, so each table form gets its own store.
		EOTDataStore dataStore = new EOTDataStore(); 
		return new RetCounterTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
	}
	
	public EOTSearchForm createSearchForm() {
		return new RetCounterSearchForm(new RetCounterSearch(),this.getModelId());
	}
	
	/**
	 * Supplies a blank RetCounter as this view's entity.
	 */
	public EOTEntity getEOTEntity() {
		return new RetCounter();
	}

	public EOTForm createQueryForm() {
		return new RetCounterQueryForm(new RetCounterQuery(), this.getModelId());
	}
	
	// 注册日志对象
	private Logger logger = LoggerFactory.getLogger(RetCounterView.class);
}
