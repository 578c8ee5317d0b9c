/*
 * Master view for price changes. It supplies the header table, property form, keyword search form
 * and query form, all bound to model id priceAlter. The table form builds the detail table for
 * each header, so the view wires only header-level pieces, and each getter returns a fresh
 * instance.
 */
package com.meldavan.scm.retail.base.pricealter.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlter;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlterQuery;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlterSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceAlterView extends AbstractMasterView {
	public String getModelId() {
		return "priceAlter";
	}

	public EOTForm getPropertyForm() {
		return new PriceAlterForm(new PriceAlter(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new data store, so separate table instances never share one.
		EOTDataStore dataStore = new EOTDataStore();

		EOTTableForm tableform = new PriceAlterTableForm(dataStore,
				getModelId());
		return tableform;
	}
	
	protected void clearSearch(){
		

	}

	/**
	 * 子类实现此方法，提供包含关键字查询的searchForm对象
	 */
	public EOTSearchForm createSearchForm() {
		return new PriceAlterSearchForm(new PriceAlterSearch(), getModelId());
	}

	/**
	 * 子类必须重载此方法，以提供一个EOTEntity对象，该对象最好是EOTQueryEntity对应的主Entity
	 */
	public EOTEntity getEOTEntity() {
		return new PriceAlter();
	}

	
	public EOTForm createQueryForm() {
		return new PriceAlterQueryForm(new PriceAlterQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(PriceAlterView.class);



}
