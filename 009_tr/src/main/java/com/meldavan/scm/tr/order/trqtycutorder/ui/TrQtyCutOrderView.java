/*
 * Assembles the stock-count order master view. Each factory method builds a new form around a new,
 * empty domain object, and all of them use the model id from getModelId.
 */
package com.meldavan.scm.tr.order.trqtycutorder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrder;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrderQuery;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrderSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 盘点单
 */
public class TrQtyCutOrderView extends AbstractMasterView
{
	public String getModelId()
	{
		return "trQtyCutOrder";
	}

	public EOTForm getPropertyForm()
	{
		return new TrQtyCutOrderForm(new TrQtyCutOrder(), getModelId());
	}

	public EOTTableForm getTableForm()
	{
		// Each call makes a new data store, so every table form created here holds its own rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new TrQtyCutOrderTableForm(dataStore, getModelId());
	}

	/**
	 * Clearing the search does nothing in this view.
	 */
	protected void clearSearch()
	{

	}

	public EOTSearchForm createSearchForm()
	{
		return new TrQtyCutOrderSearchForm(new TrQtyCutOrderSearch(), getModelId());
	}

	public EOTEntity getEOTEntity()
	{
		return new TrQtyCutOrder();
	}

	public EOTForm createQueryForm()
	{
		return new TrQtyCutOrderQueryForm(new TrQtyCutOrderQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(TrQtyCutOrderView.class);
}
