/*
 * Stand-alone master view for price alteration detail rows under the model id
 * "subShopPriceAlterDtl". It wires the detail edit form, a detail table backed by a fresh data
 * store, the detail query form, and a blank detail entity. It builds no search form and leaves
 * clearing the search empty.
 */
package com.meldavan.scm.retail.price.subshoppricealter.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.price.subshoppricealter.domain.SubShopPriceAlterDtl;
import com.meldavan.scm.retail.price.subshoppricealter.domain.SubShopPriceAlterDtlQuery;

public class SubShopPriceAlterDtlView extends AbstractMasterView {

	public SubShopPriceAlterDtlView() {
		super();
	}

	@Override
	public String getModelId() {
		return "subShopPriceAlterDtl";
	}

	/**
	 * @description: 属性表单
	 */
	public EOTForm getPropertyForm() {
		// Each call builds a new form around an empty detail entity.
		return new SubShopPriceAlterDtlForm(new SubShopPriceAlterDtl(), getModelId());
	}

	/**
	 * @描述: 详情表单
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// The table gets its own new data store and uses the model id as its form id.
		return new SubShopPriceAlterDtlTableForm(dataStore, getModelId());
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
		return new SubShopPriceAlterDtl();
	}
	
	/**
	 * @描述: 查询form
	 */
	public EOTForm createQueryForm(){
		// Query fields come from a new, empty detail query entity.
		return new SubShopPriceAlterDtlQueryForm(new SubShopPriceAlterDtlQuery(), getModelId());
	}
	
}
