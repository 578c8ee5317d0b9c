/*
 * Opens a stand-alone screen for detail lines under model id "saCustomerinfodtl". It wires the
 * property form, the detail grid and the query form, with no search form and an empty clearSearch.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtlQuery;

public class SaCustomerinfodtlView extends  AbstractMasterView{
	
	public String getModelId() {
		return "saCustomerinfodtl";
	}

	// 获取表单
	public EOTForm getPropertyForm() {
		SaCustomerinfodtlForm propertyForm = new SaCustomerinfodtlForm(new SaCustomerinfodtl(), getModelId());
		return propertyForm;
	}

	// 获取表格
	public EOTTableForm getTableForm() {		
		EOTDataStore dataStore = new EOTDataStore();
		// A new, empty data store backs the grid on each call. In this screen, no parent grid is
		// set on it by the code shown.
		SaCustomerinfodtlTableForm tableForm = new SaCustomerinfodtlTableForm(dataStore, getModelId());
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
		SaCustomerinfodtl sarecdoc = new SaCustomerinfodtl();
		return sarecdoc;
	}
	@Override
	public EOTForm createQueryForm() {
		// The query form is bound to a new SaCustomerinfodtlQuery rather than a detail entity.
		EOTForm form = new SaCustomerinfodtlQueryForm(new SaCustomerinfodtlQuery(),getModelId());
		return form;		
	}
}
