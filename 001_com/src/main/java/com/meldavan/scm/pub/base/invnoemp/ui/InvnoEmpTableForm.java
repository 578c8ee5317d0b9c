/*
 * Client master table of InvnoEmp records. New rows start in the initial use status with a
 * new-origin status, stamped with the server date, the logged-in employee and that employee's
 * entry. The list is always filtered to that entryid and loaded through MyBatis without
 * pagination. Rows can be edited or deleted only when they are in the initial status and the
 * workflow still allows editing. The confirm and unconfirm commands go to the server when at least
 * one row is selected, and the inherited command handling runs afterwards.
 */
package com.meldavan.scm.pub.base.invnoemp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class InvnoEmpTableForm extends EOTTableForm implements ApplicationListener{

    public InvnoEmpTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    /**
     * Create a instance of InvnoEmpTableForm
     *
     * @param dataStore
     * @param formId
     */
    public InvnoEmpTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * @return Implementation of method getFilterCols
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    /**
     * @param parentFormModel
     * @param valueHolder
     * @param masterList
     * @return EOTTableForm
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
                                           EventList masterList) {
        return null;
    }

    /**
     * @return Implementation of method registerLocalCommands
     */
    protected List registerLocalCommands() {
        List list = super.registerLocalCommands();
        return list;
    }

    /**
     * 新增默认数据
     *
     * @return Implementation of method beforeNew
     */
    public EOTEntity beforeNew() {
        // The entryid set here is the same one appendExtraWheres filters on, so new rows belong to
        // the list they were created in.
        InvnoEmp invnoEmp = new InvnoEmp();
        invnoEmp.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        invnoEmp.setEotstatus(EOTConstant.EOTSTATUS_NEW);//新建来源
        invnoEmp.setModdate(getServerSysdate());
        invnoEmp.setModmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        invnoEmp.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        return invnoEmp;
    }

    /**
     * @return Implementation of method getPropertyForm
     */
    public EOTForm getPropertyForm() {
        return new InvnoEmpForm(new InvnoEmp(), "invnoEmp");
    }


    /**
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#registerCommands()
     */
    protected void registerCommands() {
        // The confirm command is added before the inherited commands are registered.
        addCommand("confirm");//审核
        super.registerCommands();
    }

    /**
     * 执行审核、反审命令
     */
    public void doExecuteCommand(String commandId) {
        if (commandId.equals("confirm")) {//审核
            confirm(commandId);
        } else if (commandId.equals("unconfirm")) {//反审
            unconfirm(commandId);
        }
        // The superclass runs for every command id, including confirm and unconfirm after they
        // have been sent.
        super.doExecuteCommand(commandId);
    }

    /**
     * 反审
     */
    private void unconfirm(String commandId) {
        List<InvnoEmp> list = getSelectDataList();
        // Nothing is sent when the selection is null or empty; otherwise the command id goes to
        // the server once for the whole selection.
        if (list != null && list.size() != 0) {
            sendToServer(commandId);
        }
    }

    /**
     * 审核
     */
    private void confirm(String commandId) {
        List<InvnoEmp> list = getSelectDataList();
        if (list != null && list.size() != 0) {
            sendToServer(commandId);
        }
    }

    /**
     * 根据状态判断是否可修改
     */
    public boolean canModify() {
        InvnoEmp invnoEmp = (InvnoEmp) getSelectData();
        Long usestatus = invnoEmp.getUsestatus();
        // Both tests must hold: a row in the initial status is still locked if isWfEditable
        // rejects it, and a null status always gives false.
        if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(invnoEmp)) {
            return true;
        }
        return false;
    }

    /**
     * 根据单据状态判断是否可删除
     */
    public boolean canDelete() {
        InvnoEmp invnoEmp = (InvnoEmp) getSelectData();
        Long usestatus = invnoEmp.getUsestatus();
        // Applies the same rule as canModify, so a row can be deleted exactly when it can be
        // edited.
        if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(invnoEmp)) {
            return true;
        }
        return false;
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        List<HighQuery> list = super.appendExtraWheres();
        // The entryid equality filter is appended to whatever conditions the superclass supplies,
        // limiting the list to the current user's entry.
        HighQuery query = HighQuery.createHighQuery("entryid", entryid);
        list.add(query);
        //append extra wheres
        return list;
    }

    @Override
    public boolean isMybatisQuery() {
        // The Boolean constants are unboxed on return; with pagination off, the whole filtered
        // result is fetched at once.
        return Boolean.TRUE;
    }

    @Override
    public boolean isUsePagination() {
        return Boolean.FALSE;
    }

}
