/*
 * Master view for the proPriceApprove model that wires together the edit, table, search and query
 * forms. Each form is created fresh with the same model id and an empty domain object.
 */
package com.meldavan.scm.price.base.propriceapprove.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.propriceapprove.domain.ProPriceApprove;
import com.meldavan.scm.price.base.propriceapprove.domain.ProPriceApproveQuery;
import com.meldavan.scm.price.base.propriceapprove.domain.ProPriceApproveSearch;

public class ProPriceApproveView extends AbstractMasterView {

	public String getModelId()
	{
		return "proPriceApprove";
	}
	public EOTForm getPropertyForm()
	{
		return new ProPriceApproveForm(new ProPriceApprove(),getModelId());
	}

	public EOTTableForm getTableForm()
	{
		// Each call builds a new table form over its own new, empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new ProPriceApproveTableForm(dataStore, getModelId());
	}

	/**
	 * Empty body, so clearing the search resets nothing in this view.
	 */
	protected void clearSearch()
	{

	}

	//查询
	public EOTSearchForm createSearchForm()
	{
		return new ProPriceApproveSearchForm(new ProPriceApproveSearch(),getModelId());
	}

	public EOTEntity getEOTEntity() {

		return new ProPriceApprove();
	}

	public EOTForm createQueryForm()
	{
		return new ProPriceApproveQueryForm(new ProPriceApproveQuery(),getModelId());
	}
}
