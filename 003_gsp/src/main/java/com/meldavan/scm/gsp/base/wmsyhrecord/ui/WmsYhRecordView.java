/*
 * Assembles the module screen. The model id links the table, edit, search and query forms, each
 * form is built around a fresh empty entity, and the table receives a new data store.
 */
package com.meldavan.scm.gsp.base.wmsyhrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.wmsyhrecord.domain.WmsYhRecord;
import com.meldavan.scm.gsp.base.wmsyhrecord.domain.WmsYhRecordQuery;
import com.meldavan.scm.gsp.base.wmsyhrecord.domain.WmsYhRecordSearch;

/** 
 * @CLASS: WmsYhRecordView 
 * @DESCRIPTION: 优货经营记录_视图管理
 */
public class WmsYhRecordView extends AbstractMasterView {

    //模块 域
    public String getModelId() {
        return "wmsYhRecord";
    }

    public EOTForm getPropertyForm() {
        return new WmsYhRecordForm(new WmsYhRecord(), getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new WmsYhRecordTableForm(dataStore, getModelId());
    }

    /**
     * Left empty, so the search form is not cleared here.
     */
    protected void clearSearch() {
    }

    /**
     * Unlike the unqualified-goods view, this view offers a quick search form, built on a
     * WmsYhRecordSearch entity.
     */
    public EOTSearchForm createSearchForm() {
        return new WmsYhRecordSearchForm(new WmsYhRecordSearch(), getModelId());
    }

    public EOTEntity getEOTEntity() {
        return new WmsYhRecord();
    }

    public EOTForm createQueryForm() {
        return new WmsYhRecordQueryForm(new WmsYhRecordQuery(), getModelId());
    }

}
