/*
 * Master view for the "matterRecord" model that puts the property, table, search and query forms
 * together. Each factory method builds a new, empty entity or data store on every call and passes
 * getModelId, so all the forms share one model id. The table form it creates makes its own
 * property form for editing rows.
 */
package com.meldavan.scm.gsp.base.matterrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.matterrecord.domain.MatterRecord;
import com.meldavan.scm.gsp.base.matterrecord.domain.MatterRecordQuery;
import com.meldavan.scm.gsp.base.matterrecord.domain.MatterRecordSearch;

public class MatterRecordView extends AbstractMasterView {

	
	
	public String getModelId() {
		return "matterRecord";
	}
	
	public EOTForm getPropertyForm() {
		return new MatterRecordForm(new MatterRecord(), this.getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new MatterRecordTableForm(dataStore, this.getModelId());
	}

	/**
	 * Left empty, so a search reset has no view-level state to clear here.
	 */
	protected void clearSearch() {

	}
	
	public EOTSearchForm createSearchForm() {
		return new MatterRecordSearchForm(new MatterRecordSearch(), getModelId());
	}
	
	public EOTEntity getEOTEntity() {
		return new MatterRecord();
	}
	
	public EOTForm createQueryForm() {
		return new MatterRecordQueryForm(new MatterRecordQuery(), getModelId());
	}
}
