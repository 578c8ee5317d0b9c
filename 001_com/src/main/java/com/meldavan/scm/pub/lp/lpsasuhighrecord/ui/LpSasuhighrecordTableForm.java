/*
 * List view of LpSasuhighrecord rows that adds confirm and unconfirm commands, creates new records
 * with initial defaults, and limits editing and deleting to rows in initial status.
 * doExecuteCommand routes each custom command to a private check that reads the selected rows and,
 * if the check passes, hands the command to the server. The parent's command handling then runs
 * for every id. New rows come from beforeNew and are edited in LpSasuhighrecordForm through
 * getPropertyForm.
 */
package com.meldavan.scm.pub.lp.lpsasuhighrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LpSasuhighrecordTableForm extends EOTTableForm implements ApplicationListener{
    public LpSasuhighrecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public LpSasuhighrecordTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every displayed column can be filtered on.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * No child detail table is created.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        return null;
    }

    @Override
    protected void registerCommands() {
        // The custom commands are added before super.registerCommands adds the standard ones.
        addCommand("confirm");//确定
        addCommand("unconfirm");//反确定
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        //命令前端执行，中转服务端执行
        if (commandId.equals("confirm")) {
            confirm(commandId);
        } else if (commandId.equals("unconfirm")) {
            unconfirm(commandId);
        } else if (commandId.equals("createdef")) {
            createdef(commandId);
        }
        // This runs after the custom branches whatever id arrived, so the parent also sees
        // confirm, unconfirm and createdef, even after a failed check.
        super.doExecuteCommand(commandId);
    }

    private void createdef(String commandId) {
        List selectDataList = getSelectDataList();
        // Every selected row must be saved and have usestatus 0 (null counts as 0). The first row
        // that fails shows a message and stops, so nothing is sent unless all rows pass; for
        // example, two saved rows with usestatus 0 and 1 stop at the second.
        if (selectDataList != null && selectDataList.size() > 0) {
            for (int i = 0; i < selectDataList.size(); i++) {
                LpSasuhighrecord lpSasuhighrecord = (LpSasuhighrecord) selectDataList.get(i);
                int dbStatus = lpSasuhighrecord.getDbStatus();
                if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
                    showMessage("提示", "选中数据存在未保存记录，请先保存！");
                    return;
                }

                Long usestatus = lpSasuhighrecord.getUsestatus() == null ? 0 : lpSasuhighrecord.getUsestatus();
                if (ObjectHelper.isNULL(usestatus)) {
                    usestatus = 0L;
                }
                if (usestatus != 0) {
                    showMessage("提示", "选中数据不是临时状态！");
                    return;
                }
            }
            // This path sends the selected rows along with the command, unlike confirm and
            // unconfirm, which send only the command id.
            sendToServer(commandId, selectDataList);
        } else {
            showMessage("提示", "请选择一条单据进行确定！");
        }
    }

    private void unconfirm(String commandId) {
        List<LpSuhighprice> list = getSelectDataList();
        // With nothing selected, both confirm and unconfirm return quietly without a message.
        if (list == null || list.size() == 0)
            return;
        sendToServer(commandId);
    }

    private void confirm(String commandId) {
        List<LpSuhighprice> list = getSelectDataList();
        if (list == null || list.size() == 0)
            return;
        sendToServer(commandId);
    }

    @Override
    public EOTEntity beforeNew() {
        // New records start with initial usestatus and new eotstatus, the server's date rather
        // than the client clock, the logged-in employee as input man, and both used back-money
        // amounts at zero.
        LpSasuhighrecord lpsasuhighrecord = new LpSasuhighrecord();

        // 状态
        lpsasuhighrecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        lpsasuhighrecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        // 录入日期
        lpsasuhighrecord.setCredate(getServerSysdate());
        // 录入人
        lpsasuhighrecord.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());

        lpsasuhighrecord.setUsesabackmoney(BigDecimal.ZERO);
        lpsasuhighrecord.setUsesubackmoney(BigDecimal.ZERO);


        return lpsasuhighrecord;

    }

    @Override
    public boolean canModify() {
        // Editing needs initial usestatus and a workflow that still allows edits; any other
        // status, or a null one, returns false.
        LpSasuhighrecord lpsasuhighrecord = (LpSasuhighrecord)getSelectData();
        Long usestatus = lpsasuhighrecord.getUsestatus();
        if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
            // 若是审批中状态则不应能修改
            return isWfEditable(lpsasuhighrecord);
        }
        return false;
    }

    @Override
    public boolean canDelete() {
        // Deleting follows the same rule as canModify.
        LpSasuhighrecord lpsasuhighrecord = (LpSasuhighrecord)getSelectData();
        Long usestatus = lpsasuhighrecord.getUsestatus();
        if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
            // 若是审批中状态则不应能删除
            return isWfEditable(lpsasuhighrecord);
        }
        return false;
    }

    @Override
    public EOTForm getPropertyForm() {
        // The fixed model id used here matches LpSasuhighrecordView.getModelId.
        return new LpSasuhighrecordForm(new LpSasuhighrecord(), "lpSasuhighrecord");
    }

    /**
     * Queries for this table take the MyBatis path.
     */
    public boolean isMybatisQuery() {
        return true;
    }

}
