/*
 * Lists fee payment header records for the current user's entry, creates new records with
 * defaults, and sends confirm and unconfirm commands for the selected rows to the server.
 * beforeNew seeds each new record from the logged-in employee and entry, and appendExtraWheres
 * scopes the list query. canModify and canDelete allow changes only by use status and by the
 * workflow state checked in isCanMorD. createChildForm attaches a detail table form backed by its
 * own data store, and getPropertyForm supplies the header edit form.
 */
package com.meldavan.scm.pub.base.feepay.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDoc;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 费用报销主
 */
public class FeePayDocTableForm extends EOTTableForm implements ApplicationListener {

    public FeePayDocTableForm(HierarchicalFormModel parentFormModel,
                              String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public FeePayDocTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }


    /**
     * 列表中 可通过字段模糊查询的列
     *
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#getFilterCols()
     */
    public String[] getFilterCols() {
        // Every displayed column property can be used by the fuzzy filter.
        return this.getColumnPropertyNames();
    }


    /*  创建子表单对象 */
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        // The detail table gets a fresh data store, a detail edit form under the model id
        // feePayDtl, and this form as its parent; it is then registered through addChildForm.
        FeePayDtlTableForm feePayDtlTableForm;
        EOTDataStore dataStore = new EOTDataStore();
        feePayDtlTableForm = new FeePayDtlTableForm(dataStore,"feePayDtl");
        feePayDtlTableForm.setPropertyForm(new FeePayDtlForm(new FeePayDtl(),"feePayDtl"));
        feePayDtlTableForm.setParentForm(this);
        this.addChildForm(feePayDtlTableForm);
        return null;
    }
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    public EOTEntity beforeNew() {
        FeePayDoc feePayDoc = new FeePayDoc();
        // New records start in the initial use status, which canModify and canDelete require. They
        // also get the server's date, the current employee and entry, and a payscale of 1.
        feePayDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        feePayDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        feePayDoc.setCredate(this.getServerSysdate());
        feePayDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        feePayDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        feePayDoc.setEntry(ErpClientUserManager.getEntry());
        feePayDoc.setPayscale(BigDecimal.ONE);
        return feePayDoc;
    }

    protected void registerCommands() {
        // confirm is added before the superclass commands are registered.
        addCommand("confirm");

        super.registerCommands();
    }

    public void doExecuteCommand(String commandId) {
        // confirm and unconfirm are handled here first, and the superclass still receives every
        // command afterwards, these two included.
        if (commandId.equals("confirm")) {
            this.confirm(commandId);
        } else if (commandId.equals("unconfirm")) {
            this.unconfirm(commandId);
        }
        super.doExecuteCommand(commandId);
    }

    private void unconfirm(String commandId) {
        // Does nothing when no row is selected; otherwise it sends all selected rows, with the
        // command id used both as the command and as the type parameter.
        List<FeePayDoc> list = this.getSelectDataList();
        if (list == null || list.size() == 0) return;
        Map params = new HashMap();
        params.put("type", commandId);
        sendToServer(commandId, params, list);
    }

    private void invalid(String commandId) {
        List<FeePayDoc> list = this.getSelectDataList();
        if (list == null || list.size() == 0) return;
        Map params = new HashMap();
        params.put("type", commandId);
        sendToServer(commandId, params, list);
    }

    private void confirm(String commandId) {
        List<FeePayDoc> list = this.getSelectDataList();
        if (list == null || list.size() == 0) return;
        Map params = new HashMap();
        params.put("type", commandId);
        sendToServer(commandId, params, list);
    }

    @Override
    public boolean canModify() {
        FeePayDoc feePayDoc = (FeePayDoc) this.getSelectData();
        Long usestatus = feePayDoc.getUsestatus();
        feePayDoc.getWf_status();
        // Editing needs all three conditions: use status still initial, isWfEditable true for the
        // record, and no approval in progress according to isCanMorD.
        if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(feePayDoc) && this.isCanMorD(feePayDoc)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canDelete() {
        FeePayDoc feePayDoc = (FeePayDoc) this.getSelectData();
        Long usestatus = feePayDoc.getUsestatus();
        // Uses the same three conditions as canModify.
        if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(feePayDoc) && this.isCanMorD(feePayDoc)) {
            return true;
        }
        return false;
    }

    /**
     * 判断流程是否正在审批
     */
    public boolean isCanMorD(EOTEntity entity) {
        String processInstanceId = entity.getProcessInstanceId();
        // A record that was never sent into a workflow has no process instance id and always
        // passes here.
        if (ObjectHelper.isNULL(processInstanceId)) {
            return true;
        }
        // A null workflow status counts as 0; only status 1 blocks modifying or deleting.
        Long wf_status = entity.getWf_status() == null ? 0L : entity.getWf_status().longValue();
        if (wf_status.equals(1l))
            return false;
        return true;
    }


    @Override
    public List<HighQuery> appendExtraWheres() {
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        List<HighQuery> list = super.appendExtraWheres();
        //查询当前单位数据
        HighQuery query = HighQuery.createHighQuery("entryid", entryid);
        // The entryid filter is added unless the feeUnify subsystem parameter for the entry is
        // exactly "1"; with that setting, rows of all entries are listed. If reading the parameter
        // throws, the stack trace is printed and the list is returned without the entryid filter.
        String feeUnify = null;
        try {
            feeUnify = getSubSysParam(entryid,"feeUnify");
            if (feeUnify==null ||feeUnify.equals("") || !feeUnify.equals("1")) {
                list.add(query);
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
        return list;

    }

    public boolean isMybatisQuery(){
        // Queries go through the MyBatis path, and isUsePagination below switches paging off.
        return true;
    }

    public boolean isUsePagination(){
        return false;
    }

    public EOTForm getPropertyForm() {
        // Each call builds a new header edit form with an empty FeePayDoc under the model id
        // feePayDoc.
        return new FeePayDocForm(new FeePayDoc(), "feePayDoc");
    }
}
