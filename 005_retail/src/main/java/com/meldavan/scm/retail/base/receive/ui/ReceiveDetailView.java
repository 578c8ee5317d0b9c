/*
 * Master view for maintaining receive details, with every part keyed by the model id
 * receiveDetail. Each factory call builds a fresh part: a property form on an empty ReceiveDetail,
 * a table on a new empty EOTDataStore, a search form on ReceiveDetailSearch and a query form on
 * ReceiveDetailQuery.
 */
package com.meldavan.scm.retail.base.receive.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.receive.domain.ReceiveDetail;
import com.meldavan.scm.retail.base.receive.domain.ReceiveDetailQuery;
import com.meldavan.scm.retail.base.receive.domain.ReceiveDetailSearch;

/**
 * 流向明细维护
 */
public class ReceiveDetailView extends AbstractMasterView {

	public String getModelId() {
		return "receiveDetail";
	}

	public EOTForm getPropertyForm() {
		return new ReceiveDetailForm(new ReceiveDetail(), getModelId());
	}

	/**
	 * A new data store is made on each call, so tables from separate calls share no rows.
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ReceiveDetailTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new ReceiveDetailSearchForm(new ReceiveDetailSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new ReceiveDetail();
	}

	public EOTForm createQueryForm() {
		return new ReceiveDetailQueryForm(new ReceiveDetailQuery(),getModelId());
	}

}
