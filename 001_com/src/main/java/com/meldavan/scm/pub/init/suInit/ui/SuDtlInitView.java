/*
 * Master view for the "suDtlInit" model that pairs a SuDtlInitForm editor with a
 * SuDtlInitTableForm over a new, empty data store, both using the same model id.
 */
package com.meldavan.scm.pub.init.suInit.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

public class SuDtlInitView extends AbstractMasterView {
	
	public String getModelId() {
		return "suDtlInit";
	}

	public EOTForm getPropertyForm() {
		return new SuDtlInitForm(new SuDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		return new SuDtlInitTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
	
	}

	/**
	 * 描述:订单期初窗口不需要查询框面板	
	 * 
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		// The entity returned here is a plain SuDtl with no use status set, unlike rows created
		// through SuDtlInitTableForm.beforeNew.
		return new SuDtl();
	}
}
