/*
 * Master view for the ddDepartment model that supplies the framework with its parts: an empty
 * DdDepartment entity, a DdDepartmentForm for details, a DdDepartmentTableForm over a fresh
 * EOTDataStore, and a DdDepartmentQueryForm over a DdDepartmentQuery. It creates no search form
 * and does nothing when the search is cleared. Each getter builds a new object on every call.
 */
package com.meldavan.dingtalk.ui;

import com.meldavan.dingtalk.domain.DdDepartment;
import com.meldavan.dingtalk.domain.DdDepartmentQuery;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;

public class DdDepartmentView extends AbstractMasterView{

    
	public String getModelId() {
		return "ddDepartment";
	}

	public EOTForm getPropertyForm() {	
		return new DdDepartmentForm(new DdDepartment(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new DdDepartmentTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new DdDepartment();
	}

	public EOTForm createQueryForm() {
		return new DdDepartmentQueryForm(new DdDepartmentQuery(),getModelId());
	}


}
