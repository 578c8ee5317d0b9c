/*
 * Master view for the "oaTravelreq" model. It connects the list table, edit form and query form
 * for travel requests, and all of them share that model id. It has no search form, and clearing
 * the search does nothing.
 */
package com.meldavan.scm.pub.oa.travelreq.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq;
import com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreqQuery;

public class OaTravelreqView extends AbstractMasterView{

	@Override
	public String getModelId() {
		return "oaTravelreq"; 
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OaTravelreqForm(new OaTravelreq(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a table backed by a new, empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new OaTravelreqTableForm(dataStore,getModelId());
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
		// Supplies a blank travel request as the view's entity.
		return new OaTravelreq();
	}
	@Override
	public EOTForm createQueryForm() {
		return new OaTravelreqQueryForm(new OaTravelreqQuery(),getModelId());
	}

}
