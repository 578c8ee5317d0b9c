/*
 * Master view for plan set documents, all keyed by the model id tozwPlanSetDoc. It supplies the
 * property form, the master table with its attached detail table, and the query form, and it has
 * no search form.
 */
package com.meldavan.scm.tozw.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tozw.domain.TozwPlanSetDoc;
import com.meldavan.scm.tozw.domain.TozwPlanSetDocQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 计划确认单定义
 *
 */
public class TozwPlanSetDocView extends AbstractMasterView {
    public String getModelId() {
        return "tozwPlanSetDoc";
    }

    public EOTForm getPropertyForm() {
        return new TozwPlanSetDocForm(new TozwPlanSetDoc(),getModelId());
    }

    /**
     * Each call creates a new empty data store, so tables from separate calls share no rows.
     */
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new TozwPlanSetDocTableForm(dataStore,getModelId());
    }

    
    /**
     * Nothing to clear, since no search form is created.
     */
    protected void clearSearch() {

    }

    
    /**
     * Null means this view has no search form.
     */
    public EOTSearchForm createSearchForm() {
        return null;
    }

    
    public EOTEntity getEOTEntity() {
        return new TozwPlanSetDoc();
    }

    
    /**
     * The query form is bound to a fresh, empty query entity, so it opens with no criteria filled
     * in.
     */
    public EOTForm createQueryForm() {
        return new TozwPlanSetDocQueryForm(new TozwPlanSetDocQuery(),getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(TozwPlanSetDocView.class);


}
