/*
 * Wires the goodssarecord screen. Each factory method returns a fresh form bound to a new entity:
 * a property form, a table form on its own new data store, a search form on GoodsSaRecordSearch,
 * and a query form on GoodsSaRecordQuery. All of them take their id from getModelId, so changing
 * it changes every form's id together.
 */
package com.meldavan.scm.gsp.base.goodssarecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodssarecord.domain.GoodsSaRecord;
import com.meldavan.scm.gsp.base.goodssarecord.domain.GoodsSaRecordQuery;
import com.meldavan.scm.gsp.base.goodssarecord.domain.GoodsSaRecordSearch;

/** Master view class for goodssarecord domain object. */
public class GoodsSaRecordView extends AbstractMasterView {

	public String getModelId() {
		return "goodsSaRecord";
	}

	public EOTForm getPropertyForm() {
		return new GoodsSaRecordForm(new GoodsSaRecord(), getModelId());
	}

	/**
	 * Each call creates a separate data store, so table forms from different calls share no rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new GoodsSaRecordTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new GoodsSaRecordSearchForm(new GoodsSaRecordSearch(),
				getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new GoodsSaRecord();
	}

	public EOTForm createQueryForm() {
		return new GoodsSaRecordQueryForm(new GoodsSaRecordQuery(),
				getModelId());
	}
}
