/*
 * Master view for the examine price type screen. Each factory method builds a fresh object keyed
 * by the same model id: the property form, a table form over a new empty data store, a search form
 * over an ExaminePrtypeSearch, and a query form over an ExaminePrtypeQuery. getEOTEntity supplies
 * a blank ExaminePrtype.
 */
package com.meldavan.scm.price.base.examineprtype.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.examineprtype.domain.ExaminePrtype;
import com.meldavan.scm.price.base.examineprtype.domain.ExaminePrtypeQuery;
import com.meldavan.scm.price.base.examineprtype.domain.ExaminePrtypeSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExaminePrtypeView extends AbstractMasterView {

	/**
	 * Every form built below receives this id.
	 */
	public String getModelId() {
		return "examinePrtype";
	}
	public EOTForm getPropertyForm() {
		return new ExaminePrtypeForm(new ExaminePrtype(), getModelId());
	}

	public EOTTableForm getTableForm() {
	    // Each call gets its own empty data store, so table forms created by separate calls share
	    // no rows.
	    EOTDataStore dataStore = new EOTDataStore();
		return new ExaminePrtypeTableForm(dataStore, getModelId());
	}
	
	/**
	 * Empty override: clearing the search does nothing in this view.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return  new ExaminePrtypeSearchForm(new ExaminePrtypeSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new ExaminePrtype();
	}
	
	public EOTForm createQueryForm() {
		return new ExaminePrtypeQueryForm(new ExaminePrtypeQuery(), getModelId());
	}
	
	
	private Logger logger =  LoggerFactory.getLogger(ExaminePrtypeView.class);

}
