/*
 * Wires the "oaLeavereq" model into a master view: a fresh OaLeavereqTableForm with its own data
 * store for the list, OaLeavereqForm for a single record, and OaLeavereqQueryForm for queries.
 */
package com.meldavan.scm.pub.oa.leavereq.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq;
import com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereqQuery;

public class OaLeavereqView extends AbstractMasterView {
	public String getModelId() {
		return "oaLeavereq";
	}

	public EOTForm getPropertyForm() {
		return new OaLeavereqForm(new OaLeavereq(),this.getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaLeavereqTableForm(dataStore, this.getModelId());
	}
	
	protected void clearSearch() {
		
	}
	
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	/**
	 * New entities for this view start as blank OaLeavereq objects.
	 */
	public EOTEntity getEOTEntity() {
		return new OaLeavereq();
	}
	public EOTForm createQueryForm() {
		return new OaLeavereqQueryForm(new OaLeavereqQuery(), this.getModelId());
	}

	
}
