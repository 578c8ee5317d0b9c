/*
 * Master view for supply classes under the model id "supplyClass". It provides a SupplyClassForm
 * as the property form, a SupplyClassTableForm, a blank SupplyClass entity and a query form over
 * SupplyClassQuery. There is no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClass;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyClassView extends AbstractMasterView {
	 
    
    
    public String getModelId() {
        return "supplyClass";
    }
    
    
    public EOTForm getPropertyForm() {
        return new SupplyClassForm(new SupplyClass(), this.getModelId());
    }


    public EOTTableForm getTableForm() {
        // A new data store is created on each call, so each returned table form holds its own
        // rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new SupplyClassTableForm(dataStore, this.getModelId());
    }

    
    @Override
    protected void clearSearch() {

    }

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}


	public EOTEntity getEOTEntity() {
		return new SupplyClass();
	}


	@Override
	public EOTForm createQueryForm() {
		return new SupplyClassQueryForm(new SupplyClassQuery(),this.getModelId());
	}
    private Logger logger = LoggerFactory.getLogger(SupplyClassView.class);
}
