/*
 * Master view that wires IORecord into the generic screen. Under the iORecord model id it provides
 * an IORecordTableForm on a new data store, an IORecordForm editor, a blank entity and a query
 * form built on IORecordQuery. There is no search form, and clearSearch is a no-op.
 */
package com.meldavan.scm.st.io.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordView extends AbstractMasterView {

	public String getModelId() {
		return "iORecord";
	}

	public EOTForm getPropertyForm() {
		return new IORecordForm(new IORecord(), getModelId());
	}

	/**
	 * The store is created per call, so each table form returned holds its own rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new IORecordTableForm(dataStore, getModelId());
	}
	
	protected void clearSearch() {}
	
	/**
	 * Returns null to signal that no search form exists, which is why clearSearch above has
	 * nothing to clear.
	 */
	public EOTSearchForm createSearchForm() {return null;}
	
	public EOTEntity getEOTEntity() {
		return new IORecord();
	}
	
	public EOTForm createQueryForm() {
		return new IORecordQueryForm(new IORecordQuery(), this.getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(IORecordView.class);
	
}
