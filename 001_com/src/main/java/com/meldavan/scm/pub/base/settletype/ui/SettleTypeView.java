/*
 * Master view that ties the settlement-type screen together. Each factory method builds a fresh
 * object keyed by the model id from getModelId: the edit form, a table form over a new empty data
 * store, the search form, the query form and a blank SettleType entity.
 */
package com.meldavan.scm.pub.base.settletype.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.base.settletype.domain.SettleTypeQuery;
import com.meldavan.scm.pub.base.settletype.domain.SettleTypeSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettleTypeView extends AbstractMasterView {


	public SettleTypeView() {
	}

	/**
	 * 获取ModelId
	 */
	public String getModelId() {
		// This is the single model id passed to every form this view builds. SettleTypeTableForm
		// hard-codes the same string, so keep the two in step.
		return "settleType";
	}

	/**
	 * 创建edit
	 */
	public EOTForm getPropertyForm() {
		SettleType settleType=new SettleType();
		return new SettleTypeForm(settleType, getModelId());
	}

	/**
	 * 获取实体复杂编辑表单
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates a new empty EOTDataStore, so separate table forms share no rows.
		return new SettleTypeTableForm(dataStore,getModelId());
	}
	
	/**
	 * 自定义清空逻辑( 如 : 清空给form 的 domain bean的值 , 放到Master内部 )
	 */
	protected void clearSearch() {
	}

	/**
	 * 创建查询form
	 */
	public EOTSearchForm createSearchForm() {
		return new SettleTypeSearchForm(new SettleTypeSearch(), getModelId());
	}
	
	/**
	 * 获取实体entity对象
	 */
	public EOTEntity getEOTEntity() {
		return new SettleType();
	}
	
	public EOTForm createQueryForm() {
		// The query form is backed by a SettleTypeQuery, while the search form uses a
		// SettleTypeSearch.
		return new SettleTypeQueryForm(new SettleTypeQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SettleTypeView.class);
}
