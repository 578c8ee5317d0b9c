/*
 * Stand-alone view for plan set details, keyed by the model id tozwPlanSetDtl. It supplies the
 * property form, the detail table and the query form, and it has no search form.
 */
package com.meldavan.scm.tozw.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tozw.domain.TozwPlanSetDtl;
import com.meldavan.scm.tozw.domain.TozwPlanSetDtlQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 计划确认单定义
 *
 */
public class TozwPlanSetDtlView extends AbstractMasterView {
    public String getModelId() {
        return "tozwPlanSetDtl";
    }

    /**
     * Property form keyed by this view's model id.
     */
    public EOTForm getPropertyForm() {
        return new TozwPlanSetDtlForm(new TozwPlanSetDtl(),getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        // The table has no parent form here, so its beforeNew, which reads the parent's selected
        // row, needs a parent set first.
        return new TozwPlanSetDtlTableForm(dataStore,getModelId());
    }

    
    /**
     * Nothing to clear, since no search form is created.
     */
    protected void clearSearch() {

    }

    
    public EOTSearchForm createSearchForm() {
        return null;
    }

    
    public EOTEntity getEOTEntity() {
        return new TozwPlanSetDtl();
    }

    
    public EOTForm createQueryForm() {
        // The query form is bound to a fresh, empty detail query entity.
        return new TozwPlanSetDtlQueryForm(new TozwPlanSetDtlQuery(),getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(TozwPlanSetDtlView.class);
}
