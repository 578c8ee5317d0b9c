/*
 * Master view that wires the SahighRecord screen under model id "sahighRecord". It builds the
 * property form on a blank record, a table form on a fresh EOTDataStore, and a query form on a
 * SahighRecordQuery. It has no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.sa.base.sahighqx.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighRecord;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighRecordQuery;

public class SahighRecordView extends AbstractMasterView {
	public String getModelId() {
		return "sahighRecord";
	}
	public EOTForm getPropertyForm() {
		return new SahighRecordForm( new SahighRecord(),this.getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new data store is created on each call, so no table form shares rows with another.
		EOTDataStore dataStore = new EOTDataStore();
		return new SahighRecordTableForm(dataStore, this.getModelId());
	}
	protected void clearSearch(){
		
	}
	
	public EOTSearchForm createSearchForm(){
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SahighRecord();
	}
	public EOTForm createQueryForm(){
		return new SahighRecordQueryForm(new SahighRecordQuery(),this.getModelId());
	}
}
