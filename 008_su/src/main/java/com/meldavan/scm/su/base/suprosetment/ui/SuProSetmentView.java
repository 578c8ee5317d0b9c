/*
 * Assembles the master screen for purchase settlement records: every form it creates shares the
 * model id returned by getModelId and is given a new, empty domain object. The table form comes
 * with a fresh data store, and the search and query forms use their own search and query types.
 */
package com.meldavan.scm.su.base.suprosetment.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentQuery;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 采购结算单视图
 */
public class SuProSetmentView extends AbstractMasterView {

    public String getModelId(){
        return "suProSetment";
    }
    
    public EOTForm getPropertyForm() {
        return new SuProSetmentForm(new SuProSetment(),getModelId());
    }

    @Override
    public EOTTableForm getTableForm(){
        EOTDataStore dataStore= new EOTDataStore();
        // Each call creates a new data store, so two table forms never share rows.
        return new SuProSetmentTableForm(dataStore,getModelId());
    }
    
    protected void clearSearch () {}

    public EOTSearchForm createSearchForm() {
        return new SuProSetmentSearchForm(new SuProSetmentSearch(), getModelId());
    }
    
    /**
     * 实体类型
     */
    public EOTEntity getEOTEntity() {
        // The entity type is given as a new, blank SuProSetment, not a class reference.
        return new SuProSetment();
    }

    /**
     * 查询视图
     */
    public EOTForm createQueryForm() {
        return new SuProSetmentQueryForm(new SuProSetmentQuery(), getModelId());
    }
    
    /**
     * 日志
     */
    @SuppressWarnings("unused")
    private Logger logger=LoggerFactory.getLogger(SuProSetmentView.class);
    
}
