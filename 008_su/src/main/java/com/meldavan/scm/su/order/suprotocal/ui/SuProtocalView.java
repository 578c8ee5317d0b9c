/*
 * Master screen for protocol headers. Every factory here uses the model id suProtocal and creates
 * one of the screen's forms: the header table form, the header property form, the search form over
 * SuProtocalSearch or the query form over SuProtocalQuery.
 */
package com.meldavan.scm.su.order.suprotocal.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocal;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocalQuery;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocalSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProtocalView extends AbstractMasterView {

	public String getModelId() {
		return "suProtocal";
	}

	public EOTForm getPropertyForm() {
		return new SuProtocalForm(new SuProtocal(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A new data store is created on each call, so a table form never shares rows with one
		// built earlier.
		EOTDataStore dataStore = new EOTDataStore();
		return new SuProtocalTableForm(dataStore, getModelId());
	}

	/**
	 * Empty override: no search state is reset here.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new SuProtocalSearchForm(new SuProtocalSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SuProtocal();
	}

	public EOTForm createQueryForm() {
		return new SuProtocalQueryForm(new SuProtocalQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(SuProtocalView.class);

}
