/*
 * Master view for fee documents that gives the platform its model id, a FinfeeDoc property form, a
 * FinfeeDocTableForm, a blank entity and a query form built on FinfeeDocQuery. It provides no
 * search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.finfee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDocQuery;

public class FinfeeDocView extends AbstractMasterView
{
	public String getModelId()
	{
		return "finfeeDoc";
	}

	public EOTForm getPropertyForm()
	{
		return new FinfeeDocForm(new FinfeeDoc(), this.getModelId());
	}

	public EOTTableForm getTableForm()
	{
		// Each call creates its own data store, so each table form returned here has separate
		// storage.
		EOTDataStore store = new EOTDataStore();
		return new FinfeeDocTableForm(store, this.getModelId());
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
		return new FinfeeDoc();
	}

	public EOTForm createQueryForm()
	{
	    return new FinfeeDocQueryForm(new FinfeeDocQuery(),getModelId());
	}

}
