/*
 * Supplies the master view for the saManage model: a property form, a table form, a blank entity
 * and a query form, all keyed by the model id from getModelId. No search form is built and
 * clearSearch does nothing, so records are filtered only through the query form.
 */
package com.meldavan.scm.sa.base.samanage.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.samanage.domain.SaManage;
import com.meldavan.scm.sa.base.samanage.domain.SaManageQuery;

public class SaManageView extends AbstractMasterView {

	public SaManageView() {
		super();
	}

	public String getModelId() {
		return "saManage";
	}

	public EOTForm getPropertyForm() {
		return new SaManageForm(new SaManage(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new, empty data store is made on every call, so table forms never share a store.
		EOTDataStore dataStore = new EOTDataStore();
		SaManageTableForm tableForm = new SaManageTableForm(dataStore,
				getModelId());
		return tableForm;
	}

	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// Returning null leaves this view with no search form.
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new SaManage();
	}

	// 创建查询面板
	public EOTForm createQueryForm() {
		return new SaManageQueryForm(new SaManageQuery(), getModelId());
	}
}
