/*
 * Master view for the customerGoods model. It builds the edit form, a table over a new empty data
 * store, a blank entity and a query form over CustomerGoodsQuery, all keyed by the same model id.
 * It provides no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.agent.customergoods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoods;
import com.meldavan.scm.pub.base.agent.customergoods.domain.CustomerGoodsQuery;

public class CustomerGoodsView extends AbstractMasterView {

	public String getModelId() {
		return "customerGoods";
	}

	/**
	 * 获取编辑form
	 */
	public EOTForm getPropertyForm() {
		return  new CustomerGoodsForm(new CustomerGoods(),this.getModelId());
	}

	/**
	 * 获取表格列表form
	 */
	public EOTTableForm getTableForm() {
		// Each call creates a new EOTDataStore, so two table forms made by this view never share
		// rows.
		EOTDataStore dataStore = new EOTDataStore();
		return  new CustomerGoodsTableForm(dataStore,this.getModelId());
	}

	/**
	 * 清空查询条件
	 */
	protected void clearSearch() {
	}

	/**
	 * 获得查询条件form界面
	 */
	public EOTSearchForm createSearchForm() {
		// Returns null, so this view has no separate search panel. Filtering is done through
		// createQueryForm.
		return null;
	}

	/**
	 * 获得实体对象
	 */
	public EOTEntity getEOTEntity() {
		return new CustomerGoods();
	}

	/**
	 * 获得表格上面的查询form
	 */
	public EOTForm createQueryForm(){
		// The query form is bound to a new CustomerGoodsQuery, whose Long conditions start out set
		// up.
		return new CustomerGoodsQueryForm(new CustomerGoodsQuery(),this.getModelId());
	}
}
