/*
 * Wires the supplier price-adjustment master view. The model id suPriceAlter serves as the form id
 * for the property, table and query forms, which are built on SuPriceAlter and SuPriceAlterQuery.
 * No search form is provided, and clearing the search does nothing.
 */
package com.meldavan.scm.su.order.suPriceAlter.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlter;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlterQuery;

/**
 * <p>供应商调价单</p>
*/
public class SuPriceAlterView extends AbstractMasterView {

	/**
	 * 返回Model对应的名称 返回前台该Model对应在Spring对应的Bean的ID
	 */
	@Override
	public String getModelId() {
		// The other factory methods below reuse this id as the form id.
		return "suPriceAlter";
	}

	/**
	 * 处理明细的属性Form 一般处理单据都是主从列表工作，属性下方的tabs有单据处理明细
	 */
	@Override
	public EOTForm getPropertyForm() {
		EOTForm suPriceAlter = null;
		// 创建基于表的Form
        suPriceAlter = new SuPriceAlterForm(new SuPriceAlter(),this.getModelId());
		
		return suPriceAlter;
	}

	/**
	 * 处理主单的列表Form
	 */
	@Override
	public EOTTableForm getTableForm() {
		// 创建一个数据仓库
		EOTDataStore dataStore = new EOTDataStore();
		// 创建基于表的Form
        EOTTableForm suPriceAlterTableForm = 
        		new SuPriceAlterTableForm(dataStore,this.getModelId());
		
		// Each call builds a new table form with its own empty data store.
		return suPriceAlterTableForm;
	}

	/**
	 * 清空检索条件
	 */
	@Override
	protected void clearSearch() {

	}

	/**
	 * 创建检索的Form
	 * 创建即可以返回继承自EOTSearchForm的子类 也可以返回null
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		// Null means no search form; the query form from createQueryForm provides the filtering.
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		// Supplies a blank SuPriceAlter as the view's entity.
		return new SuPriceAlter();
	}

	@Override
	public EOTForm createQueryForm() {
		SuPriceAlterQueryForm groupForm = new SuPriceAlterQueryForm(new SuPriceAlterQuery(),this.getModelId());
		return groupForm;
	}

	
}
