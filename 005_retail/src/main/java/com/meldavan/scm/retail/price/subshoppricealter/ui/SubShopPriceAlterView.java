/*
 * Master view for price alteration headers under the model id "subShopPriceAlter". It wires the
 * header edit form, a header table backed by a fresh data store (which in turn creates the detail
 * child table), the header query form, and a blank header entity. It builds no search form and
 * leaves clearing the search empty.
 */
package com.meldavan.scm.retail.price.subshoppricealter.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.price.subshoppricealter.domain.SubShopPriceAlter;
import com.meldavan.scm.retail.price.subshoppricealter.domain.SubShopPriceAlterQuery;

public class SubShopPriceAlterView extends AbstractMasterView {

	public SubShopPriceAlterView() {
		super();
	}

	@Override
	public String getModelId() {
		return "subShopPriceAlter";
	}

	/**
	 * @description: 属性表单
	 */
	public EOTForm getPropertyForm() {
		return new SubShopPriceAlterForm(new SubShopPriceAlter(), getModelId());
	}

	/**
	 * @描述: 详情表单
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// The table gets its own new data store. Its createChildForm attaches the detail table
		// beneath it.
		return new SubShopPriceAlterTableForm(dataStore, getModelId());
	}
	
	/**
	 * No search form is built, so there is nothing to clear.
	 */
	@Override
	protected void clearSearch() {
		
	}
	
	
	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SubShopPriceAlter();
	}
	
	/**
	 * @描述: 查询form
	 */
	public EOTForm createQueryForm(){
		// Query fields come from a new, empty header query entity.
		return new SubShopPriceAlterQueryForm(new SubShopPriceAlterQuery(), getModelId());
	}
	
}
