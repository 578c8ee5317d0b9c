/*
 * List form for InvInd records that sets up child tables, new-record defaults, command routing and
 * an extra query filter. createChildForm attaches an InvInddtl detail table and an InvIndMemo
 * table, each with its own data store and property form and with this form as parent.
 * registRoleOpParams declares the emsflag, fpflag and fjflag parameters that InvIndForm reads to
 * decide what a role may fill in. The confirm, invalid and unconfirm commands send the selected
 * rows to the server. Editing and deleting are allowed only for records still in the initial use
 * status that also pass the workflow check.
 */
package com.meldavan.scm.su.base.invindustry.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo;
import com.meldavan.scm.su.base.invindmemo.ui.InvIndMemoForm;
import com.meldavan.scm.su.base.invindmemo.ui.InvIndMemoTableForm;
import com.meldavan.scm.su.base.invindustry.domain.InvInd;
import com.meldavan.scm.su.base.invindustry.domain.InvInddtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class InvIndTableForm extends EOTTableForm implements ApplicationListener{


	public InvIndTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public InvIndTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		//子表Form
		EOTDataStore dataStore = new EOTDataStore();
		// Each child table gets a new data store of its own, so detail rows and memo rows are kept
		// apart.
		InvInddtlTableForm invInddtlTableForm = new InvInddtlTableForm(dataStore, "invInddtl");
		invInddtlTableForm.setPropertyForm(new InvInddtlForm(new InvInddtl(),"invInddtl"));
		invInddtlTableForm.setParentForm(this);
		addChildForm(invInddtlTableForm);
		
		EOTDataStore memoDataStore = new EOTDataStore();
		InvIndMemoTableForm invIndMemoTableForm = new InvIndMemoTableForm(memoDataStore, "invIndMemo");
		invIndMemoTableForm.setPropertyForm(new InvIndMemoForm(new InvIndMemo(),"invIndMemo"));
		invIndMemoTableForm.setParentForm(this);
		addChildForm(invIndMemoTableForm);
		
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public void registRoleOpParams() {
		// These names must match the keys InvIndForm passes to getRoleOpParams. They are added
		// before the base class registers its own parameters.
		addRoleOpParam(new EOTRoleOpParam("emsflag", "", "", "可编辑邮寄信息"));
		addRoleOpParam(new EOTRoleOpParam("fpflag", "", "", "可编辑发票信息"));
		addRoleOpParam(new EOTRoleOpParam("fjflag", "", "", "可编辑附件日期"));
		super.registRoleOpParams();
	}



	@Override
	public EOTEntity beforeNew() {
		// A new record starts in the initial use status and new status, with the current employee
		// and entry from ErpClientUserManager, server time as creation date, paytype 1 and recbank
		// 3, so the invnocom fields start out required in InvIndForm.
		InvInd invInd = new InvInd();
		invInd.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		invInd.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		invInd.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		invInd.setCredate(getServerSysdate());
		invInd.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		invInd.setPaytype(1L);
		invInd.setRecbank(3L);
		return invInd;
	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		// confirm and invalid share one server call that carries the command id as its type. The
		// base handler still runs afterwards for every command, including these.
		if ("confirm".equals(commandId) || "invalid".equals(commandId)) {
			changeUsestatus(commandId);
		}
		else if ("unconfirm".equals(commandId)) {
			unconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void changeUsestatus(String commandId) {
		List selectDataList = this.getSelectDataList();
		// With no rows selected, a prompt is shown and nothing is sent.
		if(selectDataList == null || selectDataList.size()< 1){
			super.showMessage("提示", "请选择数据进行操作！");
			return;
		}
		Map params = new HashMap();
		params.put("type", commandId);
		// The server action changeUsestatus receives the type entry together with the selected
		// rows.
		this.sendToServer("changeUsestatus", params, selectDataList);
	}


	private void setEMS() {
	}

	private void unconfirm(String commandId) {
		List selectDataList = this.getSelectDataList();
		if(selectDataList == null || selectDataList.size()< 1){
			super.showMessage("提示", "请选择数据进行操作！");
			return;
		}
		Map params = new HashMap();
		// unconfirm is sent with only the selected rows and no parameter map.
		this.sendToServer("unconfirm", selectDataList);
	}

	@Override
	public boolean canModify() {
		// Modifying needs a non-null usestatus equal to the initial status, and isWfEditable must
		// also accept the record. canDelete applies the same rule.
		InvInd suHighMoneyDoc = (InvInd) this.getSelectData();
		Long usestatus = suHighMoneyDoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(suHighMoneyDoc)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		InvInd suHighMoneyDoc = (InvInd) this.getSelectData();
		Long usestatus = suHighMoneyDoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(suHighMoneyDoc)) {
			return true;
		}
		return false;
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		// One raw condition is added through the sql_wheres property on top of the base
		// conditions. It keeps rows whose paytype, with null read as 0, is 1, or is 2 for one
		// fixed supplyid, and whose creation month as yyyymm is not before a fixed month.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		String wheres = " (nvl(model.paytype,0) in (1) or (model.supplyid=4082 and nvl(model.paytype,0) in (2))) and to_char(model.credate,'yyyymm')>='202004' ";
		query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(String.class);
		list.add(query);
		return list;
	}
	@Override
	public EOTForm getPropertyForm() {
		// Each call builds a new InvIndForm bound to an empty InvInd.
		return new InvIndForm(new InvInd(),"invInd");
	}
	public boolean isMybatisQuery() {
		return true;
	}

}
