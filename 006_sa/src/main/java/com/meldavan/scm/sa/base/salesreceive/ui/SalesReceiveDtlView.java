/*
 * Standalone master view for sales receipt detail rows under the model id salesReceiveDtl. It
 * supplies a detail property form, a table form over a new empty data store, a blank
 * SalesShippingDtl entity and a detail query form over SalesShippingQuery. It has no search form,
 * and clearing the search does nothing.
 */
package com.meldavan.scm.sa.base.salesreceive.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesReceiveDtlView extends AbstractMasterView {
    public String getModelId() {
        return "salesReceiveDtl";
    }

    public EOTForm getPropertyForm() {
        return new SalesReceiveDtlForm(new SalesShippingDtl(), getModelId());
    }

    public EOTTableForm getTableForm() {
        // Each call builds a new data store, so table forms from separate calls share no rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new SalesReceiveDtlTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new SalesShippingDtl();
    }
    
    public EOTForm createQueryForm(){
    	return new SalesReceiveDtlQueryForm(new SalesShippingQuery(), this.getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(SalesReceiveDtlView.class);
}
