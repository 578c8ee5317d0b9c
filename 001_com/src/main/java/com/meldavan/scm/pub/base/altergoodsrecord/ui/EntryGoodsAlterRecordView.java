/*
 * Master view that ties the alter-record screens together, giving the model id
 * entryGoodsAlterRecord to every form it creates. It pairs the entity with its property form, the
 * Search subclass with the search form, and the Query class with the query form. The table form is
 * paired with a fresh EOTDataStore. Each factory method builds new instances on every call, so no
 * form or store is shared between calls.
 */
package com.meldavan.scm.pub.base.altergoodsrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.altergoodsrecord.domain.EntryGoodsAlterRecord;
import com.meldavan.scm.pub.base.altergoodsrecord.domain.EntryGoodsAlterRecordQuery;
import com.meldavan.scm.pub.base.altergoodsrecord.domain.EntryGoodsAlterRecordSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EntryGoodsAlterRecord View
 *
 */
public class EntryGoodsAlterRecordView extends AbstractMasterView {
    
    public String getModelId() {
        return "entryGoodsAlterRecord";
    }
    
    @Override
    public EOTForm getPropertyForm() {
        return new EntryGoodsAlterRecordForm(new EntryGoodsAlterRecord(), getModelId());
    }
    
    @Override
    public EOTTableForm getTableForm() {
        // Each call creates its own empty store, so tables built by separate calls do not share
        // rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new EntryGoodsAlterRecordTableForm(dataStore, getModelId());
    }
    
    @Override
    protected void clearSearch() {

    }
    
    @Override
    public EOTSearchForm createSearchForm() {
        return new EntryGoodsAlterRecordSearchForm(new EntryGoodsAlterRecordSearch(), getModelId());
    }
    
    @Override
    public EOTEntity getEOTEntity() {
        // Returns a fresh record from the no-arg constructor, with no status set on it.
        return new EntryGoodsAlterRecord();
    }
    
    @Override
    public EOTForm createQueryForm() {
        return new EntryGoodsAlterRecordQueryForm(new EntryGoodsAlterRecordQuery(), getModelId());
    }  
    
    private Logger logger = LoggerFactory.getLogger(EntryGoodsAlterRecordView.class);

}
