/*
 * Standalone view for FinfeeDtlsw rows that gives the platform its model id, a FinfeeDtlsw
 * property form, a FinfeeDtlswTableForm, a blank entity and a query form built on
 * FinfeeDtlswQuery. It provides no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.finfee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlsw;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlswQuery;

public class FinfeeDtlswView extends AbstractMasterView
{
	public String getModelId()
	{
		return "finfeeDtlsw";
	}

	public EOTForm getPropertyForm()
	{
		return new FinfeeDtlswForm(new FinfeeDtlsw(), this.getModelId());
	}

	public EOTTableForm getTableForm()
	{
		// Each call makes a fresh data store, so the returned table forms never share storage.
		EOTDataStore store = new EOTDataStore();
		return new FinfeeDtlswTableForm(store, this.getModelId());
	}

	protected void clearSearch()
	{
	}

	public EOTSearchForm createSearchForm()
	{
		return null;
	}
	@Override
	public EOTEntity getEOTEntity() {
		return new FinfeeDtlsw();
	}

	public EOTForm createQueryForm()
	{
	    return new FinfeeDtlswQueryForm(new FinfeeDtlswQuery(),getModelId());
	}

}
