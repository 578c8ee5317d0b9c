/*
 * Sets up the master page for SupplyerFirstOp. Every form it creates (table, property, search and
 * query) is bound to the model id "supplyerFirstOp". It keeps the table form it builds so
 * pageOpened can query it as soon as the page opens.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOpQuery;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOpSearch;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerFirstOpView extends AbstractMasterView {

	private SupplyerFirstOpTableForm supplyerFirstOpTableForm;
	
	public String getModelId() {
		return "supplyerFirstOp";
	}

	public EOTForm getPropertyForm() {
		return new SupplyerFirstOpForm(new SupplyerFirstOp(), getModelId());
	}

	/**
	 * Each call builds a new table form and overwrites the field. getTableForm must run before
	 * pageOpened, which reads that field.
	 */
	public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        supplyerFirstOpTableForm = new SupplyerFirstOpTableForm(dataStore, getModelId());
        return supplyerFirstOpTableForm;
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
    	EOTSearchForm searchForm = new SupplyerFirstOpSearchForm(new SupplyerFirstOpSearch(), getModelId());	
        return  searchForm;
    }
	
	public EOTEntity getEOTEntity() {
		return new SupplyerFirstOp();
	}
	
	public EOTForm createQueryForm() {
		return new SupplyerFirstOpQueryForm(new SupplyerFirstOpQuery(), getModelId());
	}
	
	/**
	 * The query runs on the stored table form before the base class handles the opened page.
	 */
	@Override
	public void pageOpened(List openView) {
		//打开窗口系统自动执行查询
	    supplyerFirstOpTableForm.doQuery(openView);
		super.pageOpened(openView);
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyerFirstOpView.class);
}
