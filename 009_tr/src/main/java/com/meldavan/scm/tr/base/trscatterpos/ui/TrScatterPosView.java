/*
 * Master view that ties the TrScatterPos module together under the single model id trScatterPos.
 * It supplies the property form, a table form over a new empty EOTDataStore, the search and query
 * forms with their own criteria entities, and a blank entity. Each method builds new instances on
 * every call, so no form or store is shared between calls.
 */
package com.meldavan.scm.tr.base.trscatterpos.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.trscatterpos.domain.TrScatterPos;
import com.meldavan.scm.tr.base.trscatterpos.domain.TrScatterPosQuery;
import com.meldavan.scm.tr.base.trscatterpos.domain.TrScatterPosSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrScatterPosView extends AbstractMasterView {
	public String getModelId() {
		return "trScatterPos";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new TrScatterPosForm(new TrScatterPos(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new TrScatterPosTableForm(dataStore, getModelId());
	}

	/**
	 * Empty override; nothing is reset here.
	 */
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new TrScatterPosSearchForm(new TrScatterPosSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new TrScatterPos();
	}

	@Override
	public EOTForm createQueryForm() {
		return new TrScatterPosQueryForm(new TrScatterPosQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(TrScatterPosView.class);
}
