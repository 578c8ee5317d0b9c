/*
 * Assembles the FeeRuleList screen from three parts: a FeeRuleListTableForm over a fresh data
 * store, a FeeRuleListForm for editing and a FeeRuleListQueryForm for filtering. All three share
 * the feeRuleList model id. No search form is created, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.feerulelist.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList;
import com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleListQuery;

/**
 * 分红提成设置主视图
 *
 */
public class FeeRuleListView extends AbstractMasterView {
	/**
	 * 定义本视图的modelId
	 */
	public String getModelId() {

		return "feeRuleList";
	}

	/**
	 * 定义表单视图
	 */
	public EOTForm getPropertyForm() {
		return new FeeRuleListForm(new FeeRuleList(), getModelId());
	}

	/**
	 * 定义列表视图
	 */
	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store for the list.
		EOTDataStore dataStore = new EOTDataStore();
		return new FeeRuleListTableForm(dataStore, getModelId());
	}

	protected void clearSearch(){
	}
	
	/**
	 * 定义查询视图
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {

		return new FeeRuleList();
	}

	/**
	 * 定义查询视图
	 */
	public EOTForm createQueryForm() {
		// The query form is bound to a new, empty FeeRuleListQuery.
		return new FeeRuleListQueryForm(new FeeRuleListQuery(), getModelId());
	}

}
