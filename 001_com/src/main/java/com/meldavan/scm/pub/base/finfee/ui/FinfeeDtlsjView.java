/*
 * Standalone view for FinfeeDtlsj rows that gives the platform its model id, a FinfeeDtlsj
 * property form, a FinfeeDtlsjTableForm, a blank entity and a query form built on
 * FinfeeDtlsjQuery. It provides no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.finfee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlsj;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlsjQuery;

public class FinfeeDtlsjView extends AbstractMasterView
{
	public String getModelId()
	{
		return "finfeeDtlsj";
	}

	public EOTForm getPropertyForm()
	{
		return new FinfeeDtlsjForm(new FinfeeDtlsj(), this.getModelId());
	}

	public EOTTableForm getTableForm()
	{
		// A new data store is created per call, so every table form returned has its own.
		EOTDataStore store = new EOTDataStore();
		return new FinfeeDtlsjTableForm(store, this.getModelId());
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
		return new FinfeeDtlsj();
	}

	public EOTForm createQueryForm()
	{
	    return new FinfeeDtlsjQueryForm(new FinfeeDtlsjQuery(),getModelId());
	}

}
