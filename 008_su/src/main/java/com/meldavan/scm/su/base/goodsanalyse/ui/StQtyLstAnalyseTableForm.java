/*
 * Table of StQtyLst movement rows linked to a goods record, built from a parent form model or from
 * a data store. It filters on every column, starts new rows as StQtyLst entities marked initial
 * and new, and opens rows in a StQtyLstAnalyseForm. The parent relation is named goods, and no
 * child table is built.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 商品伙伴关联下的，动销分析表
 *
 */
public class StQtyLstAnalyseTableForm extends EOTTableForm implements
        ApplicationListener {
    public StQtyLstAnalyseTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public StQtyLstAnalyseTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * 用来控制查询范围
     */
    public String[] getFilterCols() {
        // Every column property name is returned, so the filter range always equals the table's
        // columns.
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder, EventList masterList) {
        // Always null: no nested child form exists under this table.
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        // Adds no commands; the superclass list is passed through as is.
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        StQtyLst stQtyLstAnalyse = new StQtyLst();
        stQtyLstAnalyse.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        // Setting both statuses here means each new row starts in the initial use status and the
        // new edit status.
        stQtyLstAnalyse.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return stQtyLstAnalyse;
    }
    public EOTForm getPropertyForm() {
        // This id must stay equal to StQtyLstAnalyseView.getModelId so that cards built here and
        // in the view share one id.
        return new StQtyLstAnalyseForm(new StQtyLst(),"stQtyLstAnalyse");
    }
    /**
     * 子表数据的关联关系
     */

    public String getParentRelateName() throws Exception {
        // Declared to throw Exception although this body never throws.
        return "goods";
    }
    private  Logger logger = LoggerFactory.getLogger(StQtyLstAnalyseTableForm.class);
}
