/*
 * Master view for quality checks. It builds the header grid, edit, search and query forms, all
 * keyed by the model id "quaCheck" from getModelId. The header grid builds the detail grid itself.
 * Every factory method creates a new form or entity on each call, and the grid gets its own empty
 * EOTDataStore.
 */
package com.meldavan.scm.gsp.base.quacheck.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.quacheck.domain.QuaCheck;
import com.meldavan.scm.gsp.base.quacheck.domain.QuaCheckQuery;
import com.meldavan.scm.gsp.base.quacheck.domain.QuaCheckSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaCheckView extends AbstractMasterView {

	public String getModelId() {
		return "quaCheck";
	}
	
	public EOTForm getPropertyForm() {
		return new QuaCheckForm(new QuaCheck(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new QuaCheckTableForm(dataStore,getModelId());
	}
	/**
	 * Does nothing, so clearing the search resets no extra state in this view.
	 */
	protected void clearSearch() {
		
	}

	
	public EOTSearchForm createSearchForm() {
		return new QuaCheckSearchForm(new QuaCheckSearch(),getModelId());
	}
	
	public EOTEntity getEOTEntity() {
		return new QuaCheck();
	}
	public EOTForm createQueryForm() {
		return new QuaCheckQueryForm(new QuaCheckQuery(), getModelId());
	}
	private Logger logger=LoggerFactory.getLogger(QuaCheckView.class);
}
