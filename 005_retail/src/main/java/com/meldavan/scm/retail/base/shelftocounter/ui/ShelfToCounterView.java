/*
 * Master view that assembles the ShelfToCounter screen under the model id shelfToCounter. It
 * supplies a table form over a new data store, a property form for editing, a query form over
 * ShelfToCounterQuery and a search form over ShelfToCounterSearch. Each factory method builds new
 * objects on every call, all sharing the same model id.
 */
package com.meldavan.scm.retail.base.shelftocounter.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.shelftocounter.domain.ShelfToCounter;
import com.meldavan.scm.retail.base.shelftocounter.domain.ShelfToCounterQuery;
import com.meldavan.scm.retail.base.shelftocounter.domain.ShelfToCounterSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unused")
public class ShelfToCounterView extends AbstractMasterView {

	
	public String getModelId() {
		return "shelfToCounter";
	}

	
	public EOTForm getPropertyForm() {
		return new ShelfToCounterForm(new ShelfToCounter(), getModelId());
	}
	

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		ShelfToCounterTableForm shelfToCounterTableForm = new ShelfToCounterTableForm(dataStore, getModelId());
		return shelfToCounterTableForm;
	}
	
	
	/**
	 * Empty override, so nothing happens in this view when this hook runs.
	 */
	protected void clearSearch() {
		
	}
	
	/**
	 * 搜索条件录入表单
	 */

	public EOTSearchForm createSearchForm() {
		return new ShelfToCounterSearchForm(new ShelfToCounterSearch(), getModelId());
	}


	/**
	 * Blank entity with no statuses set, unlike the new rows made by
	 * ShelfToCounterTableForm.beforeNew.
	 */
	public EOTEntity getEOTEntity() {
		return new ShelfToCounter();
	}


	public EOTForm createQueryForm() {
		return new ShelfToCounterQueryForm(new ShelfToCounterQuery(), getModelId());
	}
	
	
	
	private Logger logger = LoggerFactory.getLogger(ShelfToCounterView.class);
	
}
