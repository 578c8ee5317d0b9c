/*
 * Master view for the "supplyEmployee" model id. It builds a table form over a new, empty data
 * store, an edit form and a query form, each with the same model id. It has no search form, so
 * clearSearch has nothing to reset.
 */
package com.meldavan.scm.pub.supplyservice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee;
import com.meldavan.scm.pub.supplyservice.domain.SupplyEmployeeQuery;

public class SupplyEmployeeView extends AbstractMasterView{
	public String getModelId(){
		return "supplyEmployee";
	}
	public EOTForm getPropertyForm() {
		return new SupplyEmployeeForm(new SupplyEmployee(), getModelId());
	}
	public EOTTableForm getTableForm() {
		// Each call creates its own empty data store for the table form.
		EOTDataStore dataStore = new EOTDataStore();
		return new SupplyEmployeeTableForm(dataStore, getModelId());
	}
	
	protected void clearSearch() {
		
	}

	
	//不需要查询相关东西
	public EOTSearchForm createSearchForm() {
		// Returning null means the view has no search form.
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		
		return new SupplyEmployee();
	}
	
	
	public EOTForm createQueryForm()
	{
		return new SupplyEmployeeQueryForm(new SupplyEmployeeQuery() , getModelId());
	}
}
