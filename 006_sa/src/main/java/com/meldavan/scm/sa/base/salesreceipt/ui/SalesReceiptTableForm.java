/*
 * Read-only list of sales receipt lines that adds two commands, reconfirm and reconfirmback, to
 * confirm receipt or withdraw it. The new, delete, modify and save commands are hidden and editing
 * is disabled, so these two commands are the only way rows change from this table. Before either
 * command is sent to the server, doExecuteCommand checks the receive flag of every selected row
 * and aborts on the first mismatch. Queries use MyBatis, are limited to the current ERP entry,
 * load without paging and put the newest detail id first.
 */
package com.meldavan.scm.sa.base.salesreceipt.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 销售回执客户端TableForm
 */
public class SalesReceiptTableForm extends EOTTableForm implements ApplicationListener {

    public SalesReceiptTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SalesReceiptTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * Returns null, so the table has no nested child table.
     */
    @SuppressWarnings("rawtypes")
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();

    }

    @Override
    protected void registerCommands() {
        // Both commands are registered before the inherited ones.
        addCommand("reconfirm");
        addCommand("reconfirmback");
        super.registerCommands();
    }

    public boolean isUsePagination() {
        return false;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getModifyCommandId());
        addUnVisibleCommand(getSaveCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    public boolean canModify() {
        return false;
    }


    @SuppressWarnings("unchecked")
    @Override
    public void doExecuteCommand(String commandId) {
        // Every selected row must be unconfirmed, with a null flag counting as 0. A single row
        // with flag 1, or any other non-zero value, stops the whole batch before anything is sent.
        if ("reconfirm".equals(commandId)) {
            List list = this.getSelectDataList();
            if (list.size() <= 0) {
                showMessage("警告", "请选择正确的单据进行回执确认!");
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                SalesReceipt sales = (SalesReceipt) list.get(i);
                Long receiveflag = (sales.getReceiveflag() == null) ? 0 : sales.getReceiveflag();
                if (receiveflag != 0) {
                    showMessage("提示", "销售回执标志不是未回执，不能回执确认!");
                    return;
                }
            }
            // The whole selected list is sent in one request.
            sendToServer(commandId, list);
        } else if ("reconfirmback".equals(commandId)) {
            List list = this.getSelectDataList();
            if (list.size() <= 0) {
                showMessage("警告", "请选择正确的单据进行回执确认!");
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                SalesReceipt sales = (SalesReceipt) list.get(i);
                Long receiveflag = sales.getReceiveflag();
                // Withdrawal requires a flag of exactly 1; for example, a selection flagged 1, 1
                // and 0 is rejected and no request is sent.
                if (receiveflag == null || receiveflag != 1) {
                    showMessage("提示", "单据的销售回执标志不是已回执，不能取消回执!");
                    return;
                }
            }
            sendToServer(commandId, list);
        }
        // Reached for every command, including reconfirm and reconfirmback after they are sent;
        // the early returns above skip it.
        super.doExecuteCommand(commandId);
    }

    @Override
    public EOTEntity beforeNew() {
        // Fresh entities start in the initial use status and the new entity status.
        SalesReceipt salesReceipt = new SalesReceipt();
        salesReceipt.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        salesReceipt.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return salesReceipt;
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        // The entry id comes from the client-side ERP user manager and is concatenated into a
        // where fragment. That fragment is appended as a sql_wheres item to the inherited
        // conditions.
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        List<HighQuery> querylist = super.appendExtraWheres();
        StringBuilder where = new StringBuilder(" model.entryid = ").append(entryid).append(" ");
        HighQuery query = new HighQuery();
        query.setProperties("sql_wheres");
        query.setType("=");
        query.setValue1(where.toString());
        query.setSelect(true);
        query.setClassType(String.class);
        querylist.add(query);
        return querylist;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new SalesReceiptForm(new SalesReceipt(), "salesReceipt");
    }

    @Override
    public boolean isMybatisQuery() {
        return true;
    }

    /**
     * Newest detail lines come first, ordered by descending salesdtlid.
     */
    public String getOrderByClause() {
        return "salesdtlid desc";
    }
}
