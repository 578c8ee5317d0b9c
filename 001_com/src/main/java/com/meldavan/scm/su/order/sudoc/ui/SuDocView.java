/*
 * Ties the price-difference document screens to the "suDoc" model id. Each factory method builds a
 * new form or entity every time it is called, and the table form gets its own empty data store.
 */
package com.meldavan.scm.su.order.sudoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDocQuery;
import com.meldavan.scm.su.order.sudoc.domain.SuDocSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuDocView extends AbstractMasterView {
	public String getModelId() {
		return "suDoc";
	}
	
	public EOTForm getPropertyForm() {
		return new SuDocForm(new SuDoc(),getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// The table form returned is the one that adds the confirm and unconfirm commands.
		return new SuDocTableForm(dataStore, getModelId());
	}
	
	/**
	 * The empty body leaves search fields unchanged when a search is cleared.
	 */
	protected void clearSearch() {
	}
	
	public EOTSearchForm createSearchForm() {
		return new SuDocSearchForm(new SuDocSearch(), getModelId());
	}
	
	public EOTEntity getEOTEntity() {
		return new SuDoc();
	}
	
	public EOTForm createQueryForm(){
		return new SuDocQueryForm(new SuDocQuery(), getModelId());
	}
	

	private Logger logger = LoggerFactory.getLogger(SuDocView.class);
}
