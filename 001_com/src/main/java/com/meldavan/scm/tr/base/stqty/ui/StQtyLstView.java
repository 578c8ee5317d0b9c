/*
 * Master view that builds the StQtyLst screen from a property form, a table form and a query form.
 * All three share the model id "stQtyLst". The table gets a fresh EOTDataStore, and no search form
 * is built.
 */
package com.meldavan.scm.tr.base.stqty.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLstQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 即时库存
 */
public class StQtyLstView extends AbstractMasterView
{
	 
	public String getModelId()
	{
		// This id is the same one passed to every form below.
		return "stQtyLst";
	}

	 
	public EOTForm getPropertyForm()
	{
		return new StQtyLstForm(new StQtyLst(), getModelId());
	}

	 
	public EOTTableForm getTableForm()
	{
		// Each call makes a new empty data store, so each table form holds its own rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new StQtyLstTableForm(dataStore, getModelId());
	}

	protected void clearSearch()
	{
	}

	 
	public EOTSearchForm createSearchForm()
	{
		// Returning null means the view has no search form.
		return null;
	}

	 
	public EOTEntity getEOTEntity()
	{
		return new StQtyLst();
	}

	 
	public EOTForm createQueryForm()
	{
		return new StQtyLstQueryForm(new StQtyLstQuery(), getModelId());
	}
	private Logger logger=LoggerFactory.getLogger(StQtyLstView.class);
}
