/*
 * Master view for stored-value card management. It ties the module id "cardManage" to its edit
 * form, its table form, its entity and its query form, and it has no search area.
 */
package com.meldavan.scm.retail.base.cardmanage.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.cardmanage.domain.CardManage;
import com.meldavan.scm.retail.base.cardmanage.domain.CardManageQuery;

/**
 * 储值卡管理主视图
 */
public class CardManageView extends AbstractMasterView {
	public CardManageView() {
	}

	// 模块标识
	public String getModelId() {
		return "cardManage";
	}

	// 模块编辑窗属性表单
	public EOTForm getPropertyForm() {
		return new CardManageForm(new CardManage(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store for the table.
		EOTDataStore dataStore = new EOTDataStore();
		return new CardManageTableForm(dataStore, getModelId());
	}

	// 清空查询
	protected void clearSearch() {
	}

	// 创建搜索区域搜索条件
	public EOTSearchForm createSearchForm() {
		// Returning null means the view has no search form.
		return null;
	}

	// MVC实体
	public EOTEntity getEOTEntity() {
		return new CardManage();
	}

	// 查询表单
	public EOTForm createQueryForm() {
		return new CardManageQueryForm(new CardManageQuery(), getModelId());
	}

}
