/*
 * Entry point of the complaint function under model id customerOption. It supplies the edit form,
 * a table form over a new empty data store, a blank record for new entries, and a query form over
 * a new CustomerOptionQuery.
 */
package com.meldavan.scm.gsp.report.customeroption.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption;
import com.meldavan.scm.gsp.report.customeroption.domain.CustomerOptionQuery;

/**
 * 客户投诉 - 功能入口 
 * 
 */
public class CustomerOptionView extends AbstractMasterView {

    public String getModelId() {
        return "customerOption";
    }
    
    public EOTForm getPropertyForm() {
        return new CustomerOptionForm(new CustomerOption(), this.getModelId());
    }
    
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new CustomerOptionTableForm(dataStore, getModelId());
    }

    /**
     * Empty, since createSearchForm returns null and no separate search form exists to reset.
     */
    protected void clearSearch() {
        
    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new CustomerOption();
    }
    
    public EOTForm createQueryForm() {
        return new CustomerOptionQueryForm(new CustomerOptionQuery(), getModelId());
    }
}
