/*
 * Assembles the rebate-record screen under the rebRecord module id: a property form, a grid over
 * an empty data store, and a query form built on a fresh RebRecordQuery. The view has no separate
 * search form.
 */
package com.meldavan.scm.su.base.rebrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.rebrecord.domain.RebRecord;
import com.meldavan.scm.su.base.rebrecord.domain.RebRecordQuery;

public class RebRecordView extends AbstractMasterView {
	
	public String getModelId() {
		// The property, table and query forms all share this id.
		return "rebRecord";
	}

	public EOTForm getPropertyForm() {
		return new RebRecordForm(new RebRecord(), getModelId()) ;
	}
	public EOTTableForm getTableForm() {
		// Each call starts the grid with a new, empty data store.
		EOTDataStore dataStore=new EOTDataStore();
		return new RebRecordTableForm(dataStore,getModelId());
	}
	/**
	 * A no-op, since the view has no search form to clear.
	 */
	protected void clearSearch() {
	}
	public EOTSearchForm createSearchForm() {
		// Null means the view has no search form.
		return null;
	}
	public EOTEntity getEOTEntity() {
		return new RebRecord();
	}
	public EOTForm createQueryForm() {
		return new RebRecordQueryForm(new RebRecordQuery(),
				getModelId());
	}
}
