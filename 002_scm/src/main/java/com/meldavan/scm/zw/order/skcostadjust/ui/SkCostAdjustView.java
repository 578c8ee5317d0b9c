/*
 * Master view for SkCostAdjust that ties together a table form on a fresh data store, a property
 * form and a query form, all keyed by the model id returned from getModelId. It offers no search
 * form, and clearSearch has nothing to reset.
 */
package com.meldavan.scm.zw.order.skcostadjust.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust;
import com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjustQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>TableView for SkCostAdjust</p>
 *
 */
public class SkCostAdjustView extends AbstractMasterView {
	
	public String getModelId(){
		return "skCostAdjust";
	}
	
	public EOTForm getPropertyForm() {
        return new SkCostAdjustForm(new SkCostAdjust(),getModelId());
    }

    public EOTTableForm getTableForm() {
    	// Each call builds a new, empty data store, so separate table forms never share rows.
    	EOTDataStore dataStore = new EOTDataStore();
    	return new SkCostAdjustTableForm(dataStore,getModelId());
    }

	protected void clearSearch() {
	}

	/**
	 * Returning null leaves the view without a search form, which is why clearSearch does nothing.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	/**
	 * Supplies a blank SkCostAdjust for the base view's master-data handling.
	 */
	public EOTEntity getEOTEntity() {
		//主数据使用
		return new SkCostAdjust();
	}

    public EOTForm createQueryForm() {
        return new SkCostAdjustQueryForm(new SkCostAdjustQuery(), getModelId());
     }

	private Logger logger = LoggerFactory.getLogger(SkCostAdjustView.class);
}
