/*
 * Master view that assembles the payment screens, all keyed by the model id reSaPayment. The table
 * form gets a fresh, empty data store on each call. The search and query forms are built over
 * their own ReSaPaymentSearch and ReSaPaymentQuery entities rather than the payment entity.
 */
package com.meldavan.scm.retail.base.resapayment.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.resapayment.domain.ReSaPayment;
import com.meldavan.scm.retail.base.resapayment.domain.ReSaPaymentQuery;
import com.meldavan.scm.retail.base.resapayment.domain.ReSaPaymentSearch;

public class ReSaPaymentView extends AbstractMasterView {

	public String getModelId() {
		return "reSaPayment";
	}

	public EOTForm getPropertyForm() {
		return new ReSaPaymentForm(new ReSaPayment(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore datastore = new EOTDataStore();
		return new ReSaPaymentTableForm(datastore, getModelId());
	}

	/**
	 * Empty, so clearing the search resets no state of its own in this view.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new ReSaPaymentSearchForm(new ReSaPaymentSearch(), getModelId());
	}

	/**
	 * Returns a fresh, blank ReSaPayment on every call.
	 */
	public EOTEntity getEOTEntity() {
		return new ReSaPayment();
	}

	public EOTForm createQueryForm() {
		return new ReSaPaymentQueryForm(new ReSaPaymentQuery(), getModelId());
	}
}
