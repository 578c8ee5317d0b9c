/*
 * Opens the customer info document screen. It builds the property form, the master grid and the
 * query form, all under model id "saCustomerinfodoc". It creates no search form, and clearing the
 * search does nothing.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodocQuery;

public class SaCustomerinfodocView extends  AbstractMasterView{

	
	public String getModelId() {
		return "saCustomerinfodoc";
	}

	// 获取表单
	public EOTForm getPropertyForm() {
		
		SaCustomerinfodocForm propertyForm = new SaCustomerinfodocForm(new SaCustomerinfodoc(), getModelId());
		return propertyForm;
	}

	// 获取表格
	public EOTTableForm getTableForm() {		
		// Each call gives the grid a new, empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		SaCustomerinfodocTableForm tableForm = new SaCustomerinfodocTableForm(dataStore, getModelId());
		return tableForm;
	}

	@Override
	protected void clearSearch(){
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		SaCustomerinfodoc sarecdoc = new SaCustomerinfodoc();
		return sarecdoc;
	}
	@Override
	public EOTForm createQueryForm() {
		// The query form is bound to a new SaCustomerinfodocQuery, not to a document entity.
		EOTForm form = new SaCustomerinfodocQueryForm(new SaCustomerinfodocQuery(),getModelId());
		return form;		
	}
}
