/*
 * Master view for sales bill orders. All of its forms share the model id "saBillOrder": the
 * property form, a table form backed by a new data store, and a query form built over a
 * SaBillOrderQuery. No search form is provided, so createSearchForm returns null and clearSearch
 * has nothing to reset.
 */
package com.meldavan.scm.sa.base.sabillorder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabillorder.domain.SaBillOrder;
import com.meldavan.scm.sa.base.sabillorder.domain.SaBillOrderQuery;

/**
 * Master view for SaBillOrders
 */
public class SaBillOrderView extends AbstractMasterView {

    /**
     * This id is passed to every form that the view builds, so it is also their form id.
     */
    public String getModelId() {
        return "saBillOrder";
    }
    
    public EOTForm getPropertyForm() {
        return new SaBillOrderForm(new SaBillOrder(), getModelId());
    }
    /**
     * Each call creates a new, empty data store, so no rows carry over between table forms.
     */
    public EOTTableForm getTableForm() {
        final EOTDataStore saBillOrderDataStore = new EOTDataStore();
        return new SaBillOrderTableForm(saBillOrderDataStore, getModelId());
    }

	/**
	 * The empty body matches the null search form below, since there are no search fields to
	 * clear.
	 */
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	/**
	 * Returns a new blank SaBillOrder on each call.
	 */
	public EOTEntity getEOTEntity(){
		return new SaBillOrder();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SaBillOrderQueryForm(new SaBillOrderQuery(), getModelId());
	}
}
