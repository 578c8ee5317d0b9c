/*
 * Read-only table of SuHighMoneyDiff rows that hides delete and new, adds a confirm command, and
 * screens confirm and invalid requests on the client before they reach the server.
 * doExecuteCommand routes both ids to checks over the selected rows' usestatus, and those checks
 * call sendToServer only when the selection passes. It then always hands the id on to the base
 * class. New rows come from beforeNew with initial statuses, and getPropertyForm builds a fresh
 * SuHighMoneyDiffForm on each call.
 */
package com.meldavan.scm.su.base.highmoneydiff.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuHighMoneyDiffTableForm extends EOTTableForm implements
        ApplicationListener {

    public SuHighMoneyDiffTableForm(HierarchicalFormModel parentFormModel,
            String property, String formId) {
        super(parentFormModel, property, formId);
    }

    /**
     * @param dataStore 数据存储器
     */
    public SuHighMoneyDiffTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder, EventList masterList) {
        return null;
    }

    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
    @Override
    public EOTEntity beforeNew() {
        SuHighMoneyDiff highMoneyDiff = new SuHighMoneyDiff();
        highMoneyDiff.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        highMoneyDiff.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return highMoneyDiff;
    }
    public EOTForm getPropertyForm() {
        return new SuHighMoneyDiffForm(new SuHighMoneyDiff(), "suHighMoneyDiff");
    }
    protected Vector<String> getUnVisibleCommand() {
        // Delete and new are added to the hidden set before the base method returns its vector.
        addUnVisibleCommand(this.getDeleteCommandId());
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        return super.getUnVisibleCommand();
    }
    public boolean canModify() {
        return false;
    }
    protected void registerCommands() {
        super.addCommand("confirm");
        super.registerCommands();
    }
    public void doExecuteCommand(String commandId) {
        if (commandId.equals("confirm")) {
            changeusestatus(commandId);
        }
        if (commandId.equals("invalid")) {
            invalid(commandId);
        }
        // Reached for every id, including confirm and invalid, whatever their checks decided.
        super.doExecuteCommand(commandId);
    }

    /**
     * 前台校验，校验使用状态，不为暂存状态不允许发送至服务器
     * @param commandId
     */
    private void changeusestatus(String commandId) {
        // A null or empty selection does nothing. The send happens if at least one selected row
        // has usestatus 1: for statuses [1, 2] one row qualifies and the command goes out, while
        // [2, 3] only shows the message. A null usestatus throws NullPointerException at the
        // equals call.
        List userstate = this.getSelectDataList();
        if (null == userstate || 0 == userstate.size()) {
        } else {
            List usestateList = new ArrayList();
            for (int i = 0; i < userstate.size(); i++) {
                SuHighMoneyDiff suHighMoneyDiff = (SuHighMoneyDiff) userstate.get(i);
                Long usestate = suHighMoneyDiff.getUsestatus();
                if (usestate.equals(1L)) { // 1,暂存；2审批；3废弃
                    usestateList.add(suHighMoneyDiff);
                }
            }
            if (null == usestateList || 0 == usestateList.size()) {
                showMessage("提示", "已选项不是临时状态");
            } else {
                sendToServer(commandId);
            }
        }
    }

    public void invalid(String commandId) {
        // Blocks if any selected row is approved (2), otherwise if any is voided (3), and sends
        // only when neither appears: [1, 2, 3] shows the approved message, [1, 3] the voided one,
        // and [1, 1] goes to the server.
        List userstate = this.getSelectDataList();
        if (null == userstate || 0 == userstate.size()) {
        } else {
            List usestateList = new ArrayList();
            List usestateListzf = new ArrayList();
            for (int i = 0; i < userstate.size(); i++) {
                SuHighMoneyDiff suHighMoneyDiff = (SuHighMoneyDiff) userstate.get(i);
                Long usestate = suHighMoneyDiff.getUsestatus();
                if (usestate.equals(2L)) { // 1,暂存；2审批；3废弃
                    usestateList.add(suHighMoneyDiff);
                } else if (usestate.equals(3L)) {
                    usestateListzf.add(suHighMoneyDiff);
                }
            }
            if (null == usestateList || 0 == usestateList.size()) {
                if (null == usestateListzf || 0 == usestateListzf.size()) {
                    sendToServer(commandId);
                } else {
                    showMessage("提示", "已选项已经作废");
                }
            } else {
                showMessage("提示", "已选项已经审批完成");
            }
        }
    }

    /**
     * Answers true to the base class's MyBatis-query check.
     */
    public boolean isMybatisQuery() {
        return true;
    }

}
