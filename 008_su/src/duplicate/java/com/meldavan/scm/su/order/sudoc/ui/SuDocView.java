/*
 * Master view that assembles the SuDoc screen: each factory method builds one part, namely the
 * table form on a fresh data store, the property, search and query forms, and a blank entity, all
 * keyed by the single id from getModelId.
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

/**
 * <p>
 * 应付单视图类
 * </p>
 *
 */
public class SuDocView extends AbstractMasterView {

	public String getModelId() {
		return "suDoc";
	}

	public EOTForm getPropertyForm() {
		return new SuDocForm(new SuDoc(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new data store, so every table form it returns holds its own rows
		// instead of sharing them.
		EOTDataStore dataStore = new EOTDataStore();
		return new SuDocTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new SuDocSearchForm(new SuDocSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SuDoc();
	}

	public EOTForm createQueryForm() {
		return new SuDocQueryForm(new SuDocQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SuDocView.class);
}
