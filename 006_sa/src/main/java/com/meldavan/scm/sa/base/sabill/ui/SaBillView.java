/*
 * Master view for sales invoices that wires the bill forms together under model id saBill. It
 * supplies the table, property, search and query forms, each built on a fresh blank entity. Every
 * form takes its id from getModelId.
 */
package com.meldavan.scm.sa.base.sabill.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabill.domain.SaBill;
import com.meldavan.scm.sa.base.sabill.domain.SaBillQuery;
import com.meldavan.scm.sa.base.sabill.domain.SaBillSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 标题: 销售发票
 * 说明： 销售发票
 */
public class SaBillView extends AbstractMasterView {

	public String getModelId(){
		return "saBill";
	}
	
	public EOTForm getPropertyForm() {		
		return new SaBillForm(new SaBill(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call makes a new table form over its own empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new SaBillTableForm(dataStore,getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new SaBillSearchForm(new SaBillSearch(),getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SaBill();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SaBillQueryForm(new SaBillQuery(),getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SaBillView.class);
	

}
