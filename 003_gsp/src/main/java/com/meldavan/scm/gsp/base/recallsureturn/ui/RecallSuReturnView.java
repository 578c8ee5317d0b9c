/*
 * Master view for RecallSuReturn that wires together its table, edit, search and query forms.
 * Every form is built with the same model id, "recallSuReturn". Each factory method returns a new
 * instance, so forms and entities are never shared between calls.
 */
package com.meldavan.scm.gsp.base.recallsureturn.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.recallsureturn.domain.RecallSuReturn;
import com.meldavan.scm.gsp.base.recallsureturn.domain.RecallSuReturnQuery;
import com.meldavan.scm.gsp.base.recallsureturn.domain.RecallSuReturnSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RecallSuReturn  View
 * 
 *
 */
public class RecallSuReturnView extends AbstractMasterView{

	public String getModelId() {
		// This id is passed to every form below. RecallSuReturnTableForm.getPropertyForm repeats
		// it as a literal.
		return "recallSuReturn";
	}

	public EOTForm getPropertyForm() {

		return new RecallSuReturnForm(new RecallSuReturn(), getModelId());
	}
	
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		
		// Each call creates a new, empty data store, so the table form starts without rows.
		return new RecallSuReturnTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}
    /**
     * 创建搜索Form
     * @return EOTSearchForm
     */
	public EOTSearchForm createSearchForm() {
		// A RecallSuReturnSearch backs the search panel, and the panel's id is the model id.
		EOTSearchForm searchForm =  new RecallSuReturnSearchForm(new RecallSuReturnSearch(), getModelId());
		return searchForm;
	}
	@Override
	public EOTEntity getEOTEntity() {
		// A blank entity each time, with no status set, unlike RecallSuReturnTableForm.beforeNew.
		return new RecallSuReturn();
	}
	
	public EOTForm createQueryForm(){
		// The advanced query form is backed by a RecallSuReturnQuery.
		return new RecallSuReturnQueryForm(new RecallSuReturnQuery(), getModelId());
	}

	// ~ The logger.
	// ===========================================================================
	/**
	 * The logger.
	 */
	private Logger logger = LoggerFactory.getLogger(RecallSuReturnView.class);
}
