/*
 * Master view for loan-delay records under model id oaLoanasDelay, tying together the property
 * form, a table form over a fresh data store and a query form built on an empty query entity; it
 * has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.oa.loanasDelay.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay;
import com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelayQuery;

public class OaLoanasDelayView extends AbstractMasterView {

	public String getModelId() {
		return "oaLoanasDelay";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OaLoanasDelayForm(new OaLoanasDelay(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call builds a new, empty data store, so tables from separate calls share no rows.
		return new OaLoanasDelayTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new OaLoanasDelay();
	}
	@Override
	public EOTForm createQueryForm() {
		return new OaLoanasDelayQueryForm(new OaLoanasDelayQuery(), getModelId());
	}

}
