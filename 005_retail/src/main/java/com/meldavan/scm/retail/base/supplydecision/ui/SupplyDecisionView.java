/*
 * Master view for supply decisions. Every factory method builds a fresh component bound to the
 * "supplyDecision" model id. It pairs the header form and table form with search and query forms
 * over their own entity types. clearSearch does nothing.
 */
package com.meldavan.scm.retail.base.supplydecision.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecision;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecisionQuery;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecisionSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyDecisionView extends  AbstractMasterView {
	
	public SupplyDecisionView() {
		
	}

	/**
	 * 根据实体类的名字确定前台控件对应的模型
	 * 
	 * @return
	 */
	public String getModelId() {
		// This same id names the header, table, search and query forms created below.
		return "supplyDecision";
	}
	public EOTForm getPropertyForm() {
		return new SupplyDecisionForm(new SupplyDecision(), this.getModelId());
	}
	
	public EOTTableForm getTableForm() {
		// A new, empty data store is created for each table form requested.
		EOTDataStore dataStore = new EOTDataStore();
		return new SupplyDecisionTableForm(dataStore, this.getModelId());
	}
	/**
	 * Leaves all search state unchanged.
	 */
	protected void clearSearch() {

	}
	
	public EOTSearchForm createSearchForm() {
		return new SupplyDecisionSearchForm(new SupplyDecisionSearch(), this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SupplyDecision();
	}

	public EOTForm createQueryForm() {
		return new SupplyDecisionQueryForm(new SupplyDecisionQuery(), this.getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SupplyDecisionView.class);
}
