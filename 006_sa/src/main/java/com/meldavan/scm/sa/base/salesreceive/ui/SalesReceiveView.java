/*
 * Master view of the sales receipt screen under the model id salesReceive. It supplies the header
 * property form, a SalesReceiveTableForm over a new empty data store, a blank SalesShipping entity
 * and a SalesReceiveQueryForm over SalesShippingQuery. There is no search form, and clearing the
 * search does nothing.
 */
package com.meldavan.scm.sa.base.salesreceive.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesReceiveView extends AbstractMasterView {
    public String getModelId() {
        return "salesReceive";
    }

    public EOTForm getPropertyForm() {
        return new SalesReceiveForm(new SalesShipping(), getModelId());
    }

    public EOTTableForm getTableForm() {
        // A new data store per call means table forms from separate calls share no rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new SalesReceiveTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new SalesShipping();
    }
    
    public EOTForm createQueryForm(){
    	return new SalesReceiveQueryForm(new SalesShippingQuery(), this.getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(SalesReceiveView.class);
}
