/*
 * Lists the detail lines of a stock-count order. The new, delete, modify, query and save commands
 * are all hidden, which leaves the list read-only in the UI. Rows are tied to the parent order
 * through the cutid column and loaded through the MyBatis query path.
 */
package com.meldavan.scm.tr.order.trqtycutorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrderDtl;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 用途: TrQtyCutOrderDtl 的显示于表格底下
 */
public class TrQtyCutOrderDtlTableForm extends EOTTableForm implements ApplicationListener {

    /*
    ============================================
     Constructor
    ============================================
     */
    public TrQtyCutOrderDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        // Used when the list is nested under a parent form model property.
        super(parentFormModel, property, formId);
    }

    /**
     * Used when the list stands alone on its own data store.
     */
    public TrQtyCutOrderDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }


    public String[] getFilterCols() {
        // Every displayed column can be used as a filter column.
        return this.getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    /**
     * 需要隐藏的命令
     * @return
     */
    protected Vector<String> getUnVisibleCommand() {
        // Hiding the add, delete, edit, query and save commands leaves only viewing, so detail
        // lines cannot be changed from this table.
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getDeleteCommandId());
        addUnVisibleCommand(this.getModifyCommandId());
        addUnVisibleCommand(this.getQueryCommandId());
        addUnVisibleCommand(this.getSaveCommandId());
        return super.getUnVisibleCommand();
    }

    /**
     * Unlike RealQtyCutTableForm, the new entity is not linked to a parent order here; only its
     * use status and new state are set.
     */
    public EOTEntity beforeNew() {
        TrQtyCutOrderDtl trQtyCutOrderDtl = new TrQtyCutOrderDtl();
        trQtyCutOrderDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        trQtyCutOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return trQtyCutOrderDtl;
    }

    /**
     * 形成属性的form
     * @return
     */
    public EOTForm getPropertyForm() {
        // Each call returns a new property form over an empty detail line, with id
        // "trQtyCutOrderDtl".
        return new TrQtyCutOrderDtlForm(new TrQtyCutOrderDtl(), "trQtyCutOrderDtl");
    }

    /**
     * 返回关联字段名
     * ,此为must关联字段，不能为空
     * @return String
     */
    public String getParentRelateName() throws Exception {
        return "cutid";
    }

    public boolean isMybatisQuery() {
        // Returning true routes this table's loading through the MyBatis query path.
        return true;        
    }

    /*
    ====================================================================
      attribute
    ====================================================================
     */
    private Logger logger = LoggerFactory.getLogger(TrQtyCutOrderDtlTableForm.class);


}
