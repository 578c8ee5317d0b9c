/*
 * Master view for the "invReqList" model. It wires together the edit form, a table form backed by
 * a fresh data store, and a query form built on InvReqListQuery, all under the one model id. It
 * has no separate search form, and clearSearch does nothing.
 */
package com.meldavan.scm.su.base.invreqlist.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.invreqlist.domain.InvReqList;
import com.meldavan.scm.su.base.invreqlist.domain.InvReqListQuery;

public class InvReqListView extends AbstractMasterView {



	public String getModelId() {
		return "invReqList";
	}

	public EOTForm getPropertyForm() {
		return new InvReqListForm(new InvReqList(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new InvReqListTableForm(dataStore, getModelId());
	}


	protected void clearSearch() {
		
	}

	/**
	 * Returning null means the view offers no search form; filtering goes through createQueryForm.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new InvReqList();
	}

	public EOTForm createQueryForm() {
        return new InvReqListQueryForm(new InvReqListQuery(), getModelId());
    }
	
}
