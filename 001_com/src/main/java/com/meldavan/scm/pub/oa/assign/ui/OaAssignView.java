/*
 * Supplies the master view for assignments. The property, table and query forms it builds all use
 * the model id "oaAssign", and getTableForm gives each new table form a fresh data store.
 */
package com.meldavan.scm.pub.oa.assign.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.assign.domain.OaAssign;
import com.meldavan.scm.pub.oa.assign.domain.OaAssignQuery;

public class OaAssignView extends AbstractMasterView{
	
	public String getModelId() {
		return "oaAssign";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OaAssignForm(new OaAssign(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return  new OaAssignTableForm(dataStore,getModelId());
	}
	
	protected void clearSearch(){
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// Returns null, so no search form is supplied; clearSearch above is likewise empty.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaAssign();
	}

	public EOTForm createQueryForm() {
		return new OaAssignQueryForm(new OaAssignQuery(),getModelId());
	}

}
