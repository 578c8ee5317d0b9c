/*
 * Table of sales-shipping lines linked to a goods record, built either from a parent form model
 * and property or from a data store. It filters on all of its columns and starts each new row as a
 * SalesShippingDtl marked initial and new. Each row opens in a SalesShippingDtlAnalyseForm, the
 * parent relation is named goods, and no child table is built.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 商品伙伴关联下的，发货分析表
 *
 */
public class SalesShippingDtlAnalyseTableForm extends EOTTableForm implements
        ApplicationListener {
    public SalesShippingDtlAnalyseTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SalesShippingDtlAnalyseTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * 用来控制查询范围
     */
    public String[] getFilterCols() {
        // Every column property name is returned, so the filter range always matches the table's
        // own column set.
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder, EventList masterList) {
        // Always null: this table has no nested child form.
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        // Adds no commands of its own; the superclass list is returned unchanged.
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        SalesShippingDtl salesShippingDtlAnalyse = new SalesShippingDtl();
        // Both statuses are set before the row is returned, so every new row starts in the initial
        // use status and the new edit status.
        salesShippingDtlAnalyse.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        salesShippingDtlAnalyse.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return salesShippingDtlAnalyse;
    }
    public EOTForm getPropertyForm() {
        // The literal id matches SalesShippingDtlAnalyseView.getModelId, so cards built here and
        // in the view share one id; change both together.
        return new SalesShippingDtlAnalyseForm(new SalesShippingDtl(),"salesShippingDtlAnalyse");
    }
    /**
     * 子表数据的关联关系
     */

    public String getParentRelateName() throws Exception {
        // Declared to throw Exception although this body never throws, so callers must still
        // handle it.
        return "goods";
    }
    private  Logger logger = LoggerFactory.getLogger(SalesShippingDtlAnalyseTableForm.class);
}
