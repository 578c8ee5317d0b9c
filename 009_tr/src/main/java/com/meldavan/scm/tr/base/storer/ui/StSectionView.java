/*
 * Master view under the model id "stSection". It supplies a StSectionTableForm on a new data
 * store, a StSectionForm for editing properties, search and query forms built on StSectionSearch
 * and StSectionQuery, and a fresh StSection as its template entity. Each of these factory methods
 * creates a new object on every call.
 */
package com.meldavan.scm.tr.base.storer.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.base.storer.domain.StSectionQuery;
import com.meldavan.scm.tr.base.storer.domain.StSectionSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StSectionView extends AbstractMasterView {
	@Override
	public String getModelId() {
		return "stSection";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new StSectionForm(new StSection(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new StSectionTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new StSectionSearchForm(new StSectionSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new StSection();
	}

	public EOTForm createQueryForm() {
		return new StSectionQueryForm(new StSectionQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(StSectionView.class);
}
