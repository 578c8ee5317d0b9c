/*
 * Master view for LsdtlRecord under the model id lsdtlRecord. It wires together a table form over
 * a fresh data store, a detail property form and a query form built on an empty LsdtlRecordQuery.
 * It has no search form and nothing to clear when a search is reset, and getEOTEntity hands out a
 * blank LsdtlRecord.
 */
package com.meldavan.scm.st.order.lsdtlrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord;
import com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecordQuery;

public class LsdtlRecordView extends AbstractMasterView  {
	public String getModelId() {
		return "lsdtlRecord";
	}
	public LsdtlRecordView() {
		
	}
	@Override
	public EOTForm getPropertyForm() {
		return new LsdtlRecordForm(new LsdtlRecord(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call gets its own new store, so the table form starts with no rows.
		EOTDataStore dataStore = new EOTDataStore();		
		return new LsdtlRecordTableForm(dataStore,getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new LsdtlRecord();
	}

	@Override
	public EOTForm createQueryForm() {
		return new LsdtlRecordQueryForm(new LsdtlRecordQuery(),getModelId());
	}

}
