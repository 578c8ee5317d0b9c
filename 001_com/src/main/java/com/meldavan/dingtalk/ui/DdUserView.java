/*
 * Master view for the ddUser model that supplies its parts: an empty DdUser entity, a DdUserForm
 * for details, a DdUserTableForm over a fresh EOTDataStore, and a DdUserQueryForm over a
 * DdUserQuery. It creates no search form and does nothing when the search is cleared. Each getter
 * builds a new object on every call.
 */
package com.meldavan.dingtalk.ui;

import com.meldavan.dingtalk.domain.DdUser;
import com.meldavan.dingtalk.domain.DdUserQuery;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;

public class DdUserView extends AbstractMasterView{

    
	public String getModelId() {
		return "ddUser";
	}

	public EOTForm getPropertyForm() {	
		return new DdUserForm(new DdUser(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new DdUserTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new DdUser();
	}

	public EOTForm createQueryForm() {
		return new DdUserQueryForm(new DdUserQuery(),getModelId());
	}


}
