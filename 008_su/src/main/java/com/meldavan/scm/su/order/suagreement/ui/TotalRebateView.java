/*
 * Master view for total rebates under the model id totalRebate. It supplies a TotalRebateForm for
 * editing, a TotalRebateTableForm over a new data store for the list, and a TotalRebateQueryForm
 * for queries.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suagreement.domain.TotalRebate;
import com.meldavan.scm.su.order.suagreement.domain.TotalRebateQuery;

public class TotalRebateView extends AbstractMasterView {

	public String getModelId() {
		return "totalRebate";
	}

	public EOTForm getPropertyForm() {
		return new TotalRebateForm(new TotalRebate(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new TotalRebateTableForm(dataStore, getModelId());
	}

	/**
	 * Nothing to reset, since the view supplies no search form.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new TotalRebate();
	}

	public EOTForm createQueryForm() {
		return new TotalRebateQueryForm(new TotalRebateQuery(), getModelId());
	}

}
