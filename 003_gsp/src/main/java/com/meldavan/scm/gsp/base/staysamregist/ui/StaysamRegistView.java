/*
 * Master view for the staysamRegist module that ties its forms together under one model id. It
 * creates the edit form, the table form over a fresh data store, the search form over a
 * StaysamRegistSearch and the query form over a StaysamRegistQuery, all passed getModelId.
 * getEOTEntity supplies blank StaysamRegist instances.
 */
package com.meldavan.scm.gsp.base.staysamregist.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.staysamregist.domain.StaysamRegist;
import com.meldavan.scm.gsp.base.staysamregist.domain.StaysamRegistQuery;
import com.meldavan.scm.gsp.base.staysamregist.domain.StaysamRegistSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * StaysamRegistView 在线注册入驻审核登记书
 */
public class StaysamRegistView extends AbstractMasterView {

	public String getModelId() {
		// The single model id every form here is given; changing it changes all their ids
		// together.
		return "staysamRegist";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new StaysamRegistForm(new StaysamRegist(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call builds a new, empty data store, so table forms never share one.
		return new StaysamRegistTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new StaysamRegistSearchForm(new StaysamRegistSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new StaysamRegist();
	}

	public EOTForm createQueryForm() {
		// Wraps a fresh StaysamRegistQuery, giving the query form its own entity separate from the
		// search form's StaysamRegistSearch.
		return new StaysamRegistQueryForm(new StaysamRegistQuery(), getModelId());
	}

	/**
	 * 日志
	 */
	private Logger logger = LoggerFactory.getLogger(StaysamRegistView.class);
}
