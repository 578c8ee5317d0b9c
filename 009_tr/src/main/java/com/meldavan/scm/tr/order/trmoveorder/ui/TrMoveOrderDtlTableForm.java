/*
 * Table form listing the detail lines of a stock move order under the order's own form. New lines
 * start with normal use status and new-entity status and take the parent order's stadjustid. That
 * same property is the relation name back to the parent. Each row is edited in a
 * TrMoveOrderDtlForm. Adding, deleting and modifying are allowed only while the parent order's use
 * status equals the initial adjustment status. The table's own save and query commands are hidden,
 * and isMybatisQuery returns true.
 */
package com.meldavan.scm.tr.order.trmoveorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrder;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrderDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TrMoveOrderDtlTableForm extends EOTTableForm implements ApplicationListener {

    public TrMoveOrderDtlTableForm(HierarchicalFormModel parentFormModel, String property,
        String formId) {
        super(parentFormModel, property, formId);
    }

    public TrMoveOrderDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every column property name may be used as a filter.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
        ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    public EOTEntity beforeNew() {
        TrMoveOrderDtl trMoveOrderDtl = new TrMoveOrderDtl();
        trMoveOrderDtl.setUsestatus(ErpUsestatus.NORMAL);
        trMoveOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        // The parent form's object is the header order; copying its stadjustid links the new line
        // to it.
        TrMoveOrder trMoveOrder = (TrMoveOrder) this.getParentForm().getFormObject();
        trMoveOrderDtl.setStadjustid(trMoveOrder.getStadjustid());
        return trMoveOrderDtl;
    }

    public EOTForm getPropertyForm() {
        // Each row is edited in a detail form built around a blank line with model id
        // "trMoveOrderDtl".
        return new TrMoveOrderDtlForm(new TrMoveOrderDtl(), "trMoveOrderDtl");
    }

    // 不显示默认保存按钮
    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Both the save and query command ids are added to the hidden set before the base list is
        // returned.
        this.addUnVisibleCommand(this.getSaveCommandId());
        this.addUnVisibleCommand(this.getQueryCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    public String getParentRelateName() throws Exception {
        // This must match the stadjustid that beforeNew copies from the order.
        return "stadjustid";
    }

    public boolean isMybatisQuery() { return true; }

    @Override
    public EOTEntity beforeModify(EOTEntity entity) {
        return super.beforeModify(entity);

    }

    public boolean canNew() {
        TrMoveOrder trMoveOrder = (TrMoveOrder) this.getParentForm().getFormObject();
        // A null use status counts as not initial, so adding is refused with a message.
        if (trMoveOrder.getUsestatus()!=null && trMoveOrder.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)) {
            return true;
        } else {
            showMessage("提示", "总单不是临时状态，不允许新增细单！");
            return false;
        }
    }

    public boolean canDelete() {
        TrMoveOrder trMoveOrder = (TrMoveOrder) this.getParentForm().getFormObject();
        // Deleting follows the same initial-status rule as adding.
        if (trMoveOrder.getUsestatus()!=null && trMoveOrder.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)) {
            return true;
        } else {
            this.showMessage("提示", "请选择临时状态的单据进行删除！");
            return false;
        }
    }

    @Override
    public boolean canModify() {
        TrMoveOrder trMoveOrder = (TrMoveOrder) this.getParentForm().getFormObject();
        // Editing follows the same rule but is refused silently, without a message.
        if (trMoveOrder.getUsestatus()!=null && trMoveOrder.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)) {
            return true;
        } else {
            return false;
        }
    }

    private Logger logger = LoggerFactory.getLogger(TrMoveOrderDtlTableForm.class);

}
