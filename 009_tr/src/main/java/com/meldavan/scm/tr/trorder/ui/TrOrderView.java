/*
 * Master view for TrOrder records under the model id trOrder. Each call hands out a new instance:
 * a blank entity, a TrOrderForm, a TrOrderTableForm over an empty store (which nests the detail
 * table), or a TrOrderQueryForm over a TrOrderQuery.
 */
package com.meldavan.scm.tr.trorder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrOrderView extends AbstractMasterView {

	@Override
	public String getModelId() {
		// This id is the domain and form name for the forms built here. TrOrderTableForm
		// hard-codes the same value in getPropertyForm.
		return "trOrder";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new TrOrderForm(new TrOrder(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A fresh empty store is made on each call, so two tables from this view never share a
		// store.
		EOTDataStore dataStore = new EOTDataStore();
		return new TrOrderTableForm(dataStore, this.getModelId());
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
		return new TrOrder();
	}

	@Override
	public EOTForm createQueryForm() {
		return new TrOrderQueryForm(new TrOrderQuery(), this.getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(TrOrderView.class);
}
