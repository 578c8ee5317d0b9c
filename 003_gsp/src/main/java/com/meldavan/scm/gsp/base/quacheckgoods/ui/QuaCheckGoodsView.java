/*
 * Master view for the quaCheckGoods model that supplies its parts: a property form, a table form,
 * a search form, a query form and a blank PhyQuaCheckRecord as its entity. Every form receives
 * getModelId() and uses it as its id, so the whole screen shares one model id.
 */
package com.meldavan.scm.gsp.base.quacheckgoods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.quacheckgoods.domain.PhyQuaCheckRecord;
import com.meldavan.scm.gsp.base.quacheckgoods.domain.PhyQuaCheckRecordQuery;
import com.meldavan.scm.gsp.base.quacheckgoods.domain.QuaCheckGoodsSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaCheckGoodsView extends AbstractMasterView {

    public QuaCheckGoodsView() {
    }

    @Override
    public String getModelId() {
        // Must stay equal to the literal that PhyQuaCheckRecordTableForm passes when it builds its
        // own property form.
        return "quaCheckGoods";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new PhyQuaCheckRecordForm(new PhyQuaCheckRecord(), this.getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // A fresh data store is made on every call, so table forms never share rows.
        EOTDataStore ds = new EOTDataStore();
        return new PhyQuaCheckRecordTableForm(ds, this.getModelId());
    }

    @Override
    protected void clearSearch() {

    }

    @Override
    public EOTSearchForm createSearchForm() {
        return new QuaCheckGoodsSearchForm(new QuaCheckGoodsSearch(), this.getModelId());
    }

    @Override
    public EOTEntity getEOTEntity() {
        return new PhyQuaCheckRecord();
    }

    @Override
    public EOTForm createQueryForm() {
        return new PhyQuaCheckRecordQueryForm(new PhyQuaCheckRecordQuery(), getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(QuaCheckGoodsView.class);
}
