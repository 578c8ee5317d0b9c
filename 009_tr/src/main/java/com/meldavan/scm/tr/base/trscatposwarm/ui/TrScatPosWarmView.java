/*
 * Master view for the module under the model id "trScatPosWarm". It supplies the table, property,
 * search and query forms, plus a blank TrScatPosWarm entity, to the AbstractMasterView base. Each
 * factory method builds a fresh instance on every call, so no form or data store is shared between
 * calls.
 */
package com.meldavan.scm.tr.base.trscatposwarm.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.trscatposwarm.domain.TrScatPosWarm;
import com.meldavan.scm.tr.base.trscatposwarm.domain.TrScatPosWarmQuery;
import com.meldavan.scm.tr.base.trscatposwarm.domain.TrScatPosWarmSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrScatPosWarmView extends AbstractMasterView {

	public String getModelId() {
		return "trScatPosWarm";
	}

	public EOTForm getPropertyForm() {
		return new TrScatPosWarmForm(new TrScatPosWarm(), getModelId());
	}

	/**
	 * Each table form gets its own new, empty data store.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new TrScatPosWarmTableForm(dataStore, getModelId());
	}

	/**
	 * Left empty, so this view adds no search-clearing behaviour of its own.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		EOTSearchForm eotSearchForm = new TrScatPosWarmSearchForm(
				new TrScatPosWarmSearch(), getModelId());
		return eotSearchForm;
	}

	public EOTEntity getEOTEntity() {
		return new TrScatPosWarm();
	}

	public EOTForm createQueryForm() {
		return new TrScatPosWarmQueryForm(new TrScatPosWarmQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(TrScatPosWarmView.class);

}
