/*
 * Master view for request documents under model id invReqDoc. It builds the property form, a table
 * form on a fresh data store and the query form, with each call creating new instances. It offers
 * no search form, returning null, and clearing the search does nothing.
 */
package com.meldavan.scm.su.base.invreq.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.invreq.domain.InvReqDoc;
import com.meldavan.scm.su.base.invreq.domain.InvReqDocQuery;

public class InvReqDocView extends AbstractMasterView
{
	public String getModelId()
	{
		return "invReqDoc";
	}

	public EOTForm getPropertyForm()
	{
		return new InvReqDocForm(new InvReqDoc(), this.getModelId());
	}

	public EOTTableForm getTableForm()
	{
		EOTDataStore dataStore = new EOTDataStore();
		return new InvReqDocTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch()
	{

	}

	public EOTSearchForm createSearchForm()
	{
		return null;
	}

	public EOTEntity getEOTEntity()
	{
		return new InvReqDoc();
	}

	public EOTForm createQueryForm()
	{
		return new InvReqDocQueryForm(new InvReqDocQuery(), this.getModelId());
	}
}
