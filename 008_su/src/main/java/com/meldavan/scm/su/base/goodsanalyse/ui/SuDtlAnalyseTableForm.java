/*
 * Table of SuDtl receiving lines linked to a goods record, built from a parent form model or a
 * data store. It filters on all columns, starts new rows as SuDtl marked initial and new, and
 * opens rows in a SuDtlAnalyseForm. The parent relation is named goods, and no child table is
 * built.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 商品伙伴关联下的，收货分析表
 *
 */
public class SuDtlAnalyseTableForm extends EOTTableForm implements
        ApplicationListener {
    public SuDtlAnalyseTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SuDtlAnalyseTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * 用来控制查询范围
     */
    public String[] getFilterCols() {
        // All column property names are returned, so the filter range matches the table's columns
        // exactly.
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder, EventList masterList) {
        // Always null: this table builds no child form.
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        // No extra commands; the superclass list is returned unchanged.
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        SuDtl suDtlAnalyse = new SuDtl();
        suDtlAnalyse.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        // Both statuses are set before returning, so each new row begins as initial in use and new
        // in edit state.
        suDtlAnalyse.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return suDtlAnalyse;
    }
    public EOTForm getPropertyForm() {
        // Keep this literal equal to SuDtlAnalyseView.getModelId so both routes build the card
        // under one id.
        return new SuDtlAnalyseForm(new SuDtl(),"suDtlAnalyse");
    }
    /**
     * 子表数据的关联关系
     */

    public String getParentRelateName() throws Exception {
        // Declared to throw Exception, though this body never does.
        return "goods";
    }
    private  Logger logger = LoggerFactory.getLogger(SuDtlAnalyseTableForm.class);
}
