/*
 * Supplies the parts of the sales price adjustment master view, all under the model id
 * "salesPriceAdj": the property form, the master table form, the search and query forms, and a
 * blank header entity.
 */
package com.meldavan.scm.price.base.salespriceadj.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdj;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdjQuery;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdjSearch;

/**
 * 销售调价单主视图类
 * 视图的增删改查出转用framework的提供的公共控件。详见<code>AbstractMasterView</code>
 */
public class SalesPriceAdjView extends AbstractMasterView {
	
	/**
	 * 销售调价单的ID
	 */
	@Override
	public String getModelId() {
		// This id is also passed as the form id to every form this view creates.
		return "salesPriceAdj";
	}

	/**
	 * 销售调价单属性表单
	 */
	public EOTForm getPropertyForm() {
		return new SalesPriceAdjForm(new SalesPriceAdj(), getModelId());
	}

	/**
	 * 销售调价单主表单——也可以是一对多表单
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call builds a new table form with its own new data store, so no rows are shared
		// between calls.
		return new SalesPriceAdjTableForm(dataStore, getModelId());
	}

	/**
	 * 销售调价单——清除搜索对话框条件
	 */
	@Override
	protected void clearSearch() {

	}

	/**
	 * 销售调价单——创建搜索表单
	 */
	public EOTSearchForm createSearchForm() {
		return new SalesPriceAdjSearchForm(new SalesPriceAdjSearch(), getModelId());
	}
	/**
	 * 销售调价单——总单实体
	 */
	@Override
	public EOTEntity getEOTEntity() {
		return new SalesPriceAdj();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SalesPriceAdjQueryForm(new SalesPriceAdjQuery(),getModelId());
	}

}
