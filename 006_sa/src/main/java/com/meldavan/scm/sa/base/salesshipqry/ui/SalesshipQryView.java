/*
 * Master view for the salesshipQry model that gives the framework its forms: a property form, a
 * table form, a search form and a query form. Each one is built on a new empty domain object and
 * bound to the same model id. The table form also gets a new data store on every call.
 */
package com.meldavan.scm.sa.base.salesshipqry.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.salesshipqry.domain.SalesshipQry;
import com.meldavan.scm.sa.base.salesshipqry.domain.SalesshipQryQuery;
import com.meldavan.scm.sa.base.salesshipqry.domain.SalesshipQrySearch;

public class SalesshipQryView extends AbstractMasterView {

	@Override
	public String getModelId() {
		// Every form this view creates takes its id from this value, and
		// SalesshipQryTableForm.getPropertyForm repeats the same string.
		return "salesshipQry";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SalesshipQryForm(new SalesshipQry(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A new data store is made on each call, so table forms from separate calls share no rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new SalesshipQryTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new SalesshipQrySearchForm(new SalesshipQrySearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SalesshipQry();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SalesshipQryQueryForm(new SalesshipQryQuery(), getModelId());
	}

}
