/*
 * List form for invoice-use records. It seeds new records, attaches a detail table form, and sends
 * the confirm and unconfirm commands for the selected rows to the server. The two role parameters
 * it registers drive the unconfirm command here and return-date editing in InvnoUseForm. Edit and
 * delete are allowed only for records in the initial status whose workflow still allows editing.
 */
package com.meldavan.scm.pub.base.invnouse.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnouse.domain.InvnoUse;
import com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl;
import com.meldavan.scm.pub.base.invnousedtl.ui.InvnoUseDtlForm;
import com.meldavan.scm.pub.base.invnousedtl.ui.InvnoUseDtlTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 发票使用列表
 */
public class InvnoUseTableForm extends EOTTableForm implements ApplicationListener {

    /**
     * @param parentFormModel
     *                父节点
     * @param property
     *                子节点的名称
     * @param formId
     *                当前表单的id
     */
    public InvnoUseTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
	super(parentFormModel, property, formId);
    }

    public InvnoUseTableForm(EOTDataStore dataStore, String formId) {
	super(dataStore, formId);
    }

    /**
     * 返回可以筛选的列表
     */
    public String[] getFilterCols() {
	return this.getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
	    EventList masterList) {
	// The detail list gets its own empty data store and an InvnoUseDtlForm as its property form.
	// It is linked both ways: parent set on the child, child added to this form. The child is
	// registered through addChildForm, and the method returns null.
	EOTDataStore dataStore = new EOTDataStore();
	InvnoUseDtlTableForm invnoUseDtlTableForm = new InvnoUseDtlTableForm(dataStore, "invnoUseDtl");
	invnoUseDtlTableForm.setPropertyForm(new InvnoUseDtlForm(new InvnoUseDtl(), "invnoUseDtl"));
	invnoUseDtlTableForm.setParentForm(this);
	this.addChildForm(invnoUseDtlTableForm);
	return null;
    }

    protected List registerLocalCommands() {
	List commands = super.registerLocalCommands();
	return commands;
    }

    public EOTEntity beforeNew() {
	// Defaults for a new record: initial usestatus, new eotstatus, server time as creation date,
	// and the logged-in employee and entry from ErpClientUserManager. Both totals start at zero.
	InvnoUse invnoUse = new InvnoUse();
	invnoUse.setUsestatus(EOTConstant.USESTATUS_INITIAL);
	invnoUse.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	invnoUse.setCredate(getServerSysdate());
	invnoUse.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
	invnoUse.setEntryid(ErpClientUserManager.getEntry().getEntryid());
	invnoUse.setTotal(BigDecimal.ZERO);
	invnoUse.setUsetotal(BigDecimal.ZERO);
	return invnoUse;
    }

    public EOTForm getPropertyForm() {
	return new InvnoUseForm(new InvnoUse(), "invnoUse");
    }

    /**
     * 注册的命令
     */
    protected void registerCommands() {
	// The custom commands are added before the parent registers the standard ones.
	addCommand("confirm");
	addCommand("unconfirm");
	super.registerCommands();
    }

    /**
     * 根据具体Command名称,调用对用操作
     */
    public void doExecuteCommand(String commandId) {
	// Every command, including confirm and unconfirm, is still passed to the parent handler after
	// the branch below.
	if (commandId.equals("confirm")) {
	    confirm(commandId);
	}// 反审批
	else if (commandId.equals("unconfirm")) {
	    String unConfim=this.getRoleOpParams("unConfim");
	    // Unconfirm reaches the server only when the role parameter is exactly "1". Otherwise the
	    // command does nothing here.
	    if(unConfim!=null&&"1".equals(unConfim)){
	      unconfirm(commandId);
	    }
	}
	super.doExecuteCommand(commandId);
    }

    /**
     * 反审批
     * 
     * @param commandId
     */
    private void unconfirm(String commandId) {
	List<InvnoUse> list = this.getSelectDataList();
	// An empty selection sends nothing to the server.
	if (list == null || list.size() == 0)
	    return;
	this.sendToServer(commandId);
    }

    /**
     * 审批
     * 
     * @param commandId
     */
    private void confirm(String commandId) {
	List<InvnoUse> list = this.getSelectDataList();
	// Same guard as unconfirm: nothing is sent when no rows are selected.
	if (list == null || list.size() == 0)
	    return;
	this.sendToServer(commandId);
    }

    /**
     * 判断当前状态是否可以修改 当前单据为初始状态且流程可编辑时,才可以修改
     */
    public boolean canModify() {
	InvnoUse invnoUse = (InvnoUse) this.getSelectData();
	Long usestatus = invnoUse.getUsestatus();
	// A null usestatus counts as not editable. Only the initial status with an editable workflow
	// allows changes.
	if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(invnoUse)) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * 判断当前状态是否可以删除 当前单据为初始状态且流程可编辑时,才可以删除
     */
    public boolean canDelete() {

	InvnoUse invnoUse = (InvnoUse) this.getSelectData();
	Long usestatus = invnoUse.getUsestatus();
	// Same rule as canModify, so a record that can be edited can also be deleted.
	if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(invnoUse)) {
	    return true;
	} else {
	    return false;
	}
    }

    public boolean isUsePagination() {
	return false;
    }

    /**
     * Data for this list is loaded through the MyBatis path, and the whole result is shown without
     * pagination.
     */
    public boolean isMybatisQuery() {
	return true;
    }

    /**
     * 账户权限参数注册
     */
	@Override
	public void registRoleOpParams() {
		// "backdaysEditable" is read by InvnoUseForm for the return date. "unConfim" gates the
		// unconfirm command in doExecuteCommand.
		this.addRoleOpParam(new EOTRoleOpParam("backdaysEditable","","","回款日期可编辑"));
		this.addRoleOpParam(new EOTRoleOpParam("unConfim","","","跨月是否可回退"));
	}
    
}
