/*
 * Assembles the invoice-detail master view under model id iNVDTL. It supplies the edit form, table
 * form, query form and a blank entity, and it has no search form.
 */
package com.meldavan.scm.pub.base.invnoref.contentdtl.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl;
import com.meldavan.scm.pub.base.invnoref.contentdtl.domain.InvdtlQuery;

public class InvdtlView extends AbstractMasterView
{
	public String getModelId()
	{
		return "iNVDTL";
	}

	public EOTForm getPropertyForm()
	{
		return new InvdtlForm(new Invdtl(), getModelId());
	}

	public EOTTableForm getTableForm()
	{
		// Each call gets a new empty data store, so no two table forms share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new InvdtlTableForm(dataStore, getModelId());
	}

	protected void clearSearch()
	{
	}

	/**
	 * Null means there is no quick-search form, which is why clearSearch has nothing to reset.
	 */
	public EOTSearchForm createSearchForm()
	{
		return null;
	}

	public EOTEntity getEOTEntity()
	{
		return new Invdtl();
	}

	/**
	 * Each query form gets a new InvdtlQuery, so its criteria objects are never shared with an
	 * earlier form.
	 */
	public EOTForm createQueryForm()
	{
		return new InvdtlQueryForm(new InvdtlQuery(), getModelId());
	}
}
