/*
 * Master view for entries that supplies each part of the screen on demand: the property, table,
 * search and query forms, plus a blank Entry. Every one is built fresh on each call and keyed to
 * the model id entry.
 */
package com.meldavan.scm.pub.base.entry.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entry.domain.EntryQuery;
import com.meldavan.scm.pub.base.entry.domain.EntrySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 总单
 * 
 */
public class EntryView extends AbstractMasterView{

	public String getModelId() {
		return "entry";
	}

	
	@Override
	public EOTForm getPropertyForm() {
		return new EntryForm(new Entry(),  getModelId());
	}
    
	@Override
	public EOTTableForm getTableForm() {
		// Each table form gets its own new, empty data store, so table forms from separate calls
		// share no rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new EntryTableForm(dataStore, getModelId());
	}
 
	/**
	 * Leaves the search state unchanged, since the body is empty.
	 */
	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new EntrySearchForm(new EntrySearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new Entry();
	}

	@Override
	public EOTForm createQueryForm() {
		return new EntryQueryForm(new EntryQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(EntryView.class);
}
