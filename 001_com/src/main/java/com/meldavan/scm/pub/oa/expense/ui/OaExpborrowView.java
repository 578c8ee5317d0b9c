/*
 * Master view for the "oaExpborrow" module. It pairs OaExpborrowForm for editing,
 * OaExpborrowTableForm for the list and OaExpborrowQueryForm for advanced queries, all keyed by
 * the same model id. It offers no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.oa.expense.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.expense.domain.OaExpborrow;
import com.meldavan.scm.pub.oa.expense.domain.OaExpborrowQuery;

public class OaExpborrowView extends AbstractMasterView{
	/**
	 *  模块ID
	 */
	@Override
	public String getModelId() {
		return "oaExpborrow";
	}

	/**
	 * 获取编辑表单
	 */
	public EOTForm getPropertyForm() {
		return new OaExpborrowForm(new OaExpborrow(),getModelId());
	}

	
	/**
	 * 表格表单
	 */
	public EOTTableForm getTableForm() {
		// Each call returns a new table over its own new, empty data store.
		EOTDataStore ds = new EOTDataStore();
		return new OaExpborrowTableForm(ds, getModelId());
	}

	@Override
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaExpborrow();
	}

	/**
	 * 高级查询表单
	 */
	@Override
	public EOTForm createQueryForm() {
		return new OaExpborrowQueryForm(new OaExpborrowQuery(), getModelId());
	}

}
