/*
 * Master view for invoice details under model id saInvoInfo, supplying the property form, a table
 * form over a data store, an empty SaInvoInfo template and a query form built on SaInvoInfoQuery;
 * it creates no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.sa.order.saInvoInfo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo;
import com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfoQuery;

/**
 * View
 *
 */
public class SaInvoInfoView extends AbstractMasterView {
	/**
	 * 返回 模块名称.其作用是配置文件中用以区分不同的模块
	 */
	public String getModelId() {
		return "saInvoInfo";
	}
	public EOTForm getPropertyForm() {
		return new SaInvoInfoForm(new SaInvoInfo(), getModelId());
	}
	public EOTTableForm getTableForm() {
		// Each call creates a new, empty data store, so table forms do not share rows.
		EOTDataStore dataStore =
			new EOTDataStore();
		return new SaInvoInfoTableForm(dataStore, getModelId());
	}
	@Override
	protected void clearSearch() {
	}
	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	//获得模板
	public EOTEntity getEOTEntity(){
		return new SaInvoInfo();
	}
	public EOTForm createQueryForm(){
		return new SaInvoInfoQueryForm(new SaInvoInfoQuery(),getModelId());
	}
}
