/*
 * Lists FeeRuleList rows and sends the confirm, unconfirm and noticeYw commands for the selected
 * rows to the server. The new and delete commands are hidden. Only rows with use status 0 can be
 * edited, and each edit opens a FeeRuleListForm. Queries run through MyBatis without paging and,
 * unless the feeUnify sub-system parameter is 1, are limited to the logged-in user's entry.
 */
package com.meldavan.scm.pub.base.feerulelist.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 分红提成设置主表单列表
 *
 */
public class FeeRuleListTableForm extends EOTTableForm implements ApplicationListener {

    public FeeRuleListTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public FeeRuleListTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * No child table is built under a row.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
                                           EventList masterList) {
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        List list = super.registerLocalCommands();
        return list;
    }

    @Override
    protected void registerCommands() {
        // These two commands are added before the superclass registers its own.
        addCommand("confirm");
        addCommand("noticeYw");
        super.registerCommands();

    }

    @Override
    public void doExecuteCommand(String commandId) {
        // Custom ids are handled first; after that, every id, custom or not, also reaches the
        // superclass handler.
        if (commandId.equals("confirm")) {
            confirm(commandId);
        } else if (commandId.equals("unconfirm")) {
            unconfirm(commandId);
        } else if (commandId.equals("noticeYw")) {
            noticeYw(commandId);
        }

        super.doExecuteCommand(commandId);
    }

    /**
     * Each of the three command handlers does nothing when no row is selected, and otherwise sends
     * its command id to the server.
     */
    private void unconfirm(String commandId) {
        List<FeeRuleList> list = getSelectDataList();
        if (list == null || list.size() == 0) {
            return;
        }
        sendToServer(commandId);

    }

    private void noticeYw(String commandId) {
        List<FeeRuleList> list = getSelectDataList();
        if (list == null || list.size() == 0) {
            return;
        }

        sendToServer(commandId);

    }

    private void confirm(String commandId) {
        List<FeeRuleList> list = getSelectDataList();
        if (list == null || list.size() == 0) {
            return;
        }
        sendToServer(commandId);

    }

    /**
     * New rows start with the initial use status and the new entity status.
     */
    public EOTEntity beforeNew() {
        FeeRuleList feeRuleList = new FeeRuleList();
        feeRuleList.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        feeRuleList.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return feeRuleList;
    }

    public boolean canModify() {
        FeeRuleList costSetDtl = (FeeRuleList) this.getSelectData();
        // Only rows whose use status is 0 can be edited; this assumes a row is selected and its
        // use status is set.
        if (costSetDtl.getUsestatus().longValue() != 0L) {
            return false;
        }
        return true;
    }

    public EOTForm getPropertyForm() {
        return new FeeRuleListForm(new FeeRuleList(), "feeRuleList");
    }

    public List<HighQuery> appendExtraWheres() {
        // 未启用费用统一设置（feeUnify != 1）时只查询当前组织的数据
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        List<HighQuery> list = super.appendExtraWheres();
        HighQuery query = HighQuery.createHighQuery("entryid", entryid);
        // If reading the parameter fails, the stack trace is printed and the list is returned
        // without the entry filter.
        try {
            String feeUnify = getSubSysParam(entryid, "feeUnify");

            if (feeUnify == null || feeUnify.equals("") || !feeUnify.equals("1")) {
                list.add(query);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;

    }

    public boolean isMybatisQuery() {

        return true;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // The new and delete commands are hidden before the superclass returns its set of hidden
        // commands.
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getDeleteCommandId());
        return super.getUnVisibleCommand();
    }

    public boolean isUsePagination() {
        // Returning false means results are loaded without pagination.
        return false;
    }
}
