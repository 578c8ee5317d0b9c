/*
 * Master view that wires IORecordDetail into the generic screen. Under the iORecordDetail model id
 * it provides the table form, the editing form, a blank entity and a query form built on
 * IORecordDetailQuery. It provides no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.st.io.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.io.domain.IORecordDetailQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordDetailView extends AbstractMasterView {

	public String getModelId() {
		return "iORecordDetail";
	}

	public EOTForm getPropertyForm() {
		return new IORecordDetailForm(new IORecordDetail(), getModelId());
	}

	/**
	 * A new EOTDataStore is created on each call, so table forms returned by separate calls never
	 * share row data.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new IORecordDetailTableForm(dataStore, getModelId());
	}
	
	protected void clearSearch() {}
	
	/**
	 * Returns null to provide no search form; clearSearch above is empty to match, since there are
	 * no search fields to reset.
	 */
	public EOTSearchForm createSearchForm() {return null;}
	
	public EOTEntity getEOTEntity() {
		return new IORecordDetail();
	}
	
	public EOTForm createQueryForm() {
		return new IORecordDetailQueryForm(new IORecordDetailQuery(), this.getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(IORecordDetailView.class);
	
}
