/*
 * Master view wiring for stored-value cards under model id "openCard". It supplies the table form,
 * the detail form and the query form, and it has no search form.
 */
package com.meldavan.scm.retail.base.opencard.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.opencard.domain.OpenCard;
import com.meldavan.scm.retail.base.opencard.domain.OpenCardQuery;

public class OpenCardView extends AbstractMasterView
{

	public OpenCardView()
	{
	}

	@Override
	public String getModelId()
	{
		return "openCard";
	}

	@Override
	public EOTForm getPropertyForm()
	{
		return new OpenCardForm(new OpenCard(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm()
	{
		// Every call builds a fresh, empty data store for a new table form.
		EOTDataStore dataStore = new EOTDataStore();
		return new OpenCardTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch()
	{
	}

	@Override
	public EOTSearchForm createSearchForm()
	{
		// Returns null, so this view has no search form and clearSearch does nothing.
		return null;
	}

	@Override
	public EOTEntity getEOTEntity()
	{
		return new OpenCard();
	}

	@Override
	public EOTForm createQueryForm()
	{
		return new OpenCardQueryForm(new OpenCardQuery(), this.getModelId());
	}

}
