/*
 * Master view for sales orders that gives the base view the model id "salesOrder" and the forms it
 * needs: property, table, search and query forms, each built around a new empty domain object.
 * Clearing the search does nothing here.
 */
package com.meldavan.scm.sa.base.salesorder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderQuery;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesOrderView extends AbstractMasterView
{

	public String getModelId()
	{
		return "salesOrder";
	}

	public EOTForm getPropertyForm()
	{
		return new SalesOrderForm(new SalesOrder(), getModelId());
	}

	/**
	 * Each call creates a new data store and a new table form, so no data is shared between calls.
	 */
	public EOTTableForm getTableForm()
	{
		EOTDataStore dataStore = new EOTDataStore();
		return new SalesOrderTableForm(dataStore, getModelId());
	}

	protected void clearSearch()
	{
	}

	public EOTSearchForm createSearchForm()
	{
		return new SalesOrderSearchForm(new SalesOrderSearch(), getModelId());
	}

	public EOTEntity getEOTEntity()
	{
		return new SalesOrder();
	}
	public EOTForm createQueryForm() {
		return new SalesOrderQueryForm(new SalesOrderQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(SalesOrderView.class);
}
