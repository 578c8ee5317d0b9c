/*
 * Master view that builds the authorization-request screens. Every form it returns is new, built
 * on an empty entity and keyed by the "eOTOpGrant" model id.
 */
package com.meldavan.scm.pub.base.eotopgrant.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.eotopgrant.domain.EOTOpGrant;
import com.meldavan.scm.pub.base.eotopgrant.domain.EOTOpGrantQuery;
import com.meldavan.scm.pub.base.eotopgrant.domain.EOTOpGrantSearch;

/**
 * 功能授权申请<br> 管理视图
 * 
 */
public class EOTOpGrantView extends AbstractMasterView {

	/**
	 * 获得GUI模型ID
	 * 
	 * @return String
	 */
	public String getModelId() {
		// The same id names every form this view creates, and EOTOpGrantTableForm's own property
		// form uses it too.
		return "eOTOpGrant";
	}

	/**
	 * 获取属性Form。
	 * 
	 * @return EOTForm
	 */
	public EOTForm getPropertyForm() {
		return new EOTOpGrantForm(new EOTOpGrant(), getModelId());
	}

	/**
	 * 获取TableForm。
	 * 
	 * @return EOTTableForm
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call gets a new, empty data store, so table forms never share loaded rows.
		return new EOTOpGrantTableForm(dataStore, this.getModelId());
	}

	/**
	 * 用来设置缺省（初始、缓存）的查询条件的方法。
	 */
	protected void clearSearch() {
	}

	/**
	 * 创建查询用的表单。
	 * 
	 * @return EOTSearchForm
	 */
	public EOTSearchForm createSearchForm() {
		return new EOTOpGrantSearchForm(new EOTOpGrantSearch(), this.getModelId());
	}

	/**
	 * 获得GUI后台服务对应的Entity对象
	 * 
	 * @return EOTEntity
	 */
	public EOTEntity getEOTEntity() {
		return new EOTOpGrant();
	}

	/**
	 * 创建查询用的表单。
	 * 
	 * @return EOTForm
	 */
	public EOTForm createQueryForm() {
		return new EOTOpGrantQueryForm(new EOTOpGrantQuery(), this.getModelId());
	}
}
