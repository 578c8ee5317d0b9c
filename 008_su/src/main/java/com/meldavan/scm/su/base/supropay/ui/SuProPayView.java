/*
 * Wires the supplier prepayment screen together: the property, search and advanced query forms and
 * the list table are all built with the same model id, suProPay, so they bind to one business
 * entity. Each factory method returns a new object, and new blank SuProPay or query objects serve
 * as the starting form objects.
 */
package com.meldavan.scm.su.base.supropay.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.supropay.domain.SuProPayQuery;
import com.meldavan.scm.su.base.supropay.domain.SuProPaySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 供应商预付款单基本信息View
 * 
 */
public class SuProPayView extends AbstractMasterView {

	/**
	 * 方法名称:getModelId 方法描述:对应快速定义后业务实体的ID
	 * 
	 * @return String
	 */
	public String getModelId() {
		// This is the shared id that every form created in this view is given.
		return "suProPay";
	}

	/**
	 * 方法名称:getPropertyForm 方法描述:获取属性表单
	 * 
	 * @return EOTForm
	 */
	public EOTForm getPropertyForm() {
		return new SuProPayForm(new SuProPay(), getModelId());
	}

	/**
	 * 方法名称:getTableForm 方法描述:获取列表表单
	 * 
	 * @return EOTTableForm
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call returns a new table form with its own empty data store.
		return new SuProPayTableForm(dataStore, getModelId());
	}

	/**
	 * 方法名称:clearSearch 方法描述:重置查询面板内容
	 * 
	 * void
	 */
	protected void clearSearch() {

	}

	/**
	 * 方法名称:createSearchForm 方法描述:创建查询表单
	 * 
	 * @return EOTSearchForm
	 */
	public EOTSearchForm createSearchForm() {

		return new SuProPaySearchForm(new SuProPaySearch(), getModelId());
	}

	/**
	 * 方法名称:getEOTEntity 方法描述:获取当前实体类
	 * 
	 * @return EOTEntity
	 */
	public EOTEntity getEOTEntity() {
		return new SuProPay();
	}

	/**
	 * 方法名称:createQueryForm 方法描述:创建高级查询表单
	 * 
	 * @return EOTForm
	 */
	public EOTForm createQueryForm() {
		return new SuProPayQueryForm(new SuProPayQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SuProPayView.class);

}
