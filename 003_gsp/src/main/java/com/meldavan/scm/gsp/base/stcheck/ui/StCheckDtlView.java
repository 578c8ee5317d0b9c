/*
 * Master view for detail lines under model id stCheckDtl. It pairs a StCheckDtlTableForm over a
 * fresh data store with a StCheckDtlForm for editing, and creates blank StMvoutOrderDtl entities.
 * It provides no search form.
 */
package com.meldavan.scm.gsp.base.stcheck.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;

public class StCheckDtlView extends AbstractMasterView {

	public String getModelId() {
		return "stCheckDtl";
	}

	public EOTForm getPropertyForm() {
		StCheckDtlForm stCheckDtlform = new StCheckDtlForm(new StMvoutOrderDtl(),
				getModelId());
		return stCheckDtlform;
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		StCheckDtlTableForm stCheckDtlTableform = new StCheckDtlTableForm(
				dataStore, getModelId());// 创建相应的tableForm
		return stCheckDtlTableform;
	}

	/**
	 * Left empty because createSearchForm builds no search form.
	 */
	protected void clearSearch() {
		
	}
	
	/**
	 * 获得查询表单<br>
	 * return EOTSearchForm<br>
	 */
	
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new StMvoutOrderDtl();
	}
}
