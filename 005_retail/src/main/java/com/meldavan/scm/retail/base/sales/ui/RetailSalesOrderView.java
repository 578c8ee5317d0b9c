/*
 * Master view that wires the retail sales order screen together. The single model id,
 * retailSalesOrder, keys the property form, the table form and the query form, and getEOTEntity
 * supplies a blank order.
 */
package com.meldavan.scm.retail.base.sales.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder;
import com.meldavan.scm.retail.base.sales.domain.RetailSalesOrderQuery;

public class RetailSalesOrderView extends AbstractMasterView {

	public String getModelId() {
		return "retailSalesOrder";
	}

	public  EOTForm getPropertyForm(){
		return new RetailSalesOrderForm(new RetailSalesOrder(),getModelId());
	}
	
	public  EOTTableForm getTableForm() {
		// Each call builds a new table form over its own empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new RetailSalesOrderTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
		
	}
	
	/**
	 * Returns null, so this view has no search form, and clearSearch above has nothing to reset.
	 */
	public  EOTSearchForm createSearchForm(){
		return null;
	}

	public EOTEntity getEOTEntity(){
		return new RetailSalesOrder();
	}
	
	public EOTForm createQueryForm(){
		return new RetailSalesOrderQueryForm(new RetailSalesOrderQuery(),this.getModelId());
	}

}
