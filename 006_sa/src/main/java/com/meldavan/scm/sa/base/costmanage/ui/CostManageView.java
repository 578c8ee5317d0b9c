/*
 * Wires the cost-management screen under the model id costManage. From that id it builds the
 * property form, a table form over a new empty data store, and a query form over a fresh
 * CostManageQuery. No search form is created, and clearing the search does nothing.
 */
package com.meldavan.scm.sa.base.costmanage.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;
import com.meldavan.scm.sa.base.costmanage.domain.CostManageQuery;

public class CostManageView extends AbstractMasterView {

 
	
	
	@Override
	
	public String getModelId() {
		return "costManage";
	}
	
	public EOTForm getPropertyForm() {
		return new CostManageForm(new CostManage(), getModelId());
	}

	@Override
	 
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CostManageTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new CostManage();
	}

	@Override
	public EOTForm createQueryForm() {
		return new CostManageQueryForm(new CostManageQuery(), getModelId());
	}

	 

}
