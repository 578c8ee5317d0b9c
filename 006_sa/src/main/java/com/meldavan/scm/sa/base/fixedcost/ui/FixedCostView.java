/*
 * Master view for fixed service fees under model id "fixedCost". It builds the property form, a
 * table form over a new empty data store, and a query form backed by FixedCostQuery.
 */
package com.meldavan.scm.sa.base.fixedcost.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.fixedcost.domain.FixedCost;
import com.meldavan.scm.sa.base.fixedcost.domain.FixedCostQuery;

public class FixedCostView extends AbstractMasterView {

    
    
    public String getModelId() {
        return "fixedCost";
    }
    
    public EOTForm getPropertyForm() {
        return new FixedCostForm(new FixedCost(), getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new FixedCostTableForm(dataStore,getModelId());
    }

    protected void clearSearch() {
    }
    
    /**
     * 不显示查询界面
     */
    public EOTSearchForm createSearchForm() {
        // Returning null gives this view no search panel, which is also why clearSearch has
        // nothing to reset.
        return null;
    }
    
    @Override
    public EOTEntity getEOTEntity() {
        return new FixedCost();
    }

    @Override
    public EOTForm createQueryForm() {
        return new FixedCostQueryForm(new FixedCostQuery(),getModelId());
    }

    
}
