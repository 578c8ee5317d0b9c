/*
 * Assembles the module screen from the classes above. The model id ties the table, edit and query
 * forms together, each form is built around a fresh empty entity, and the table gets its own new
 * data store.
 */
package com.meldavan.scm.gsp.base.unqualigoodsRecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord;
import com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecordQuery;

/** 
 * @CLASS: UnqualiGoodsRecordView 
 * @DESCRIPTION: 不合格订单管理_视图管理
 */
public class UnqualiGoodsRecordView extends AbstractMasterView {

    //模块 域
    public String getModelId() {
        return "unqualiGoodsRecord";
    }

    public EOTForm getPropertyForm() {
        return new UnqualiGoodsRecordForm(new UnqualiGoodsRecord(), getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new UnqualiGoodsRecordTableForm(dataStore, getModelId());
    }

    /**
     * Nothing to reset, since no search form is created.
     */
    protected void clearSearch() {
    }

    /**
     * Returns null, so no quick search form is built; queries go through createQueryForm.
     */
    public EOTSearchForm createSearchForm() {

        return null;
    }

    public EOTEntity getEOTEntity() {
        return new UnqualiGoodsRecord();
    }

    public EOTForm createQueryForm() {
        return new UnqualiGoodsRecordQueryForm(new UnqualiGoodsRecordQuery(), getModelId());
    }

}
