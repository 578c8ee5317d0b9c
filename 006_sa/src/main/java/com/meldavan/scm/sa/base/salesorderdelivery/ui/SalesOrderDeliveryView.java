/*
 * Master view that assembles the sales order delivery screen from its parts: a
 * SalesOrderDeliveryTableForm over a new data store, a SalesOrderDeliveryForm for the selected
 * order, and the search and query forms. Every part is built with the same id, the model id, and
 * with fresh empty entities. As a result, each getter call returns a new instance rather than a
 * shared one.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.ui;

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

public class SalesOrderDeliveryView extends AbstractMasterView {

	/**
	 * This id is reused as the form id for every form the view builds, so changing it renames all
	 * of them together.
	 */
	public String getModelId() {
		return "salesOrderDelivery";
	}

	public EOTForm getPropertyForm() {
		SalesOrderDeliveryForm salesOrderDeliveryForm = new SalesOrderDeliveryForm(new SalesOrder(),this.getModelId());
		return salesOrderDeliveryForm;
	}

	public EOTTableForm getTableForm() {
		EOTDataStore datastore = new EOTDataStore();
		SalesOrderDeliveryTableForm salesOrderDeliveryTableForm = new SalesOrderDeliveryTableForm(datastore,this.getModelId());
		return salesOrderDeliveryTableForm;
	}

	protected void clearSearch() {
	
	}

	public EOTSearchForm createSearchForm() {
		return new SalesOrderDeliverySearchForm(new SalesOrderSearch(),this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SalesOrder();
	}
	
	public EOTForm createQueryForm(){
		SalesOrderDeliveryQueryForm oqf  = new SalesOrderDeliveryQueryForm(new SalesOrderQuery(),this.getModelId());
		return oqf;
	}
	
	private Logger logger = LoggerFactory.getLogger(SalesOrderDeliveryView.class); 
	
	
}
