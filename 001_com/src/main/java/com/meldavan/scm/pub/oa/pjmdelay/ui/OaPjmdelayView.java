/*
 * Master view for project delay applications that builds its parts under the model id oaPjmdelay.
 * Its parts are an OaPjmdelayForm property form, an OaPjmdelayTableForm over a new EOTDataStore,
 * and an OaPjmdelayQueryForm over an OaPjmdelayQuery. It offers no search form, and clearSearch
 * does nothing.
 */
package com.meldavan.scm.pub.oa.pjmdelay.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay;
import com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelayQuery;

/**
 * 项目延期申请视图类.
 */
public class OaPjmdelayView extends AbstractMasterView {

	// bean的ID
	public String getModelId() {
		return "oaPjmdelay";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OaPjmdelayForm(new OaPjmdelay(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Every call builds a new empty data store, so each table form gets its own rows.
		EOTDataStore dataStore = new EOTDataStore(); 
		return new OaPjmdelayTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity(){
		return new OaPjmdelay();
	}
	
	public EOTForm createQueryForm(){
		return new OaPjmdelayQueryForm(new OaPjmdelayQuery(),getModelId());
	}
}
