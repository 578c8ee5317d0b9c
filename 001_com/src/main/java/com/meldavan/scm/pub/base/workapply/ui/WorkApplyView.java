/*
 * Master view for the "workApply" model. It builds the property form, a table form over a new
 * EOTDataStore, and a query form over a WorkApplyQuery, all with getModelId() as their id. It
 * returns no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.workapply.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.workapply.domain.WorkApply;
import com.meldavan.scm.pub.base.workapply.domain.WorkApplyQuery;

public class WorkApplyView  extends  AbstractMasterView{

	public String getModelId() {
		return "workApply";
	}

	public EOTForm getPropertyForm() {
		return  new WorkApplyForm(new  WorkApply(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore(); 
		return new WorkApplyTableForm(dataStore,getModelId());
	
	}

	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new  WorkApply();
	}
	
	public EOTForm createQueryForm() {		
		return new WorkApplyQueryForm(new WorkApplyQuery(),getModelId());
	}
}
