/*
 * Master view wiring for the configSet model. Each factory method builds a fresh form or entity:
 * the table over a new empty EOTDataStore, the search form over a ConfigSetSearch and the query
 * form over a ConfigSetQuery. All of them are keyed by the model id configSet.
 */
package com.meldavan.scm.pub.base.configset.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.configset.domain.ConfigSet;
import com.meldavan.scm.pub.base.configset.domain.ConfigSetQuery;
import com.meldavan.scm.pub.base.configset.domain.ConfigSetSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigSetView extends AbstractMasterView {
	/**
	 * This is the model id passed to every form this view creates.
	 */
	public String getModelId() {
		return "configSet";
	}

	public EOTForm getPropertyForm() {
		return new ConfigSetForm(new ConfigSet(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ConfigSetTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new ConfigSetSearchForm(new ConfigSetSearch(), getModelId());
	}

	/**
	 * Returns a new blank ConfigSet on every call.
	 */
	public EOTEntity getEOTEntity() {
		return new ConfigSet();
	}

	public EOTForm createQueryForm() {
		return new ConfigSetQueryForm(new ConfigSetQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(ConfigSetView.class);
}
