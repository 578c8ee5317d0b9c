/*
 * Table of travel requests, loaded through the mybatis query path, with "confirm" and "invalid"
 * commands added. The client refuses these commands when the selected rows are in the wrong state,
 * and otherwise sends them to the server, which checks the status again. Editing and deleting are
 * blocked for formal records. The rows a user can see depend on the "oachecktravelreq" role
 * parameter.
 */
package com.meldavan.scm.pub.oa.travelreq.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaTravelreqTableForm extends EOTTableForm implements
		ApplicationListener {

	public OaTravelreqTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public OaTravelreqTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Every column can be used as a filter.
	 */
	public String[] getFilterCols() {

		return this.getColumnPropertyNames();
	}

	/**
	 * Returning null means the table has no child detail table.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Each new record starts as the current employee's own entry, stamped with the server's date
	 * and the user's entry id.
	 */
	public EOTEntity beforeNew() {
		OaTravelreq oaTravelreq = new OaTravelreq();
		// 初始状态
		oaTravelreq.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		// 新增
		oaTravelreq.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaTravelreq.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		oaTravelreq.setEmployee(ErpClientUserManager.getEmployee());
		oaTravelreq.setCredate(getServerSysdate());
		// This later call replaces the initial-state constant set above, so a new record always
		// holds usestatus 1.
		oaTravelreq.setUsestatus(Long.valueOf(1));
		oaTravelreq.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return oaTravelreq;
	}

	public EOTForm getPropertyForm() {
		return new OaTravelreqForm(new OaTravelreq(), "oaTravelreq");
	}

	/**
	 * The custom commands are added before the inherited ones.
	 */
	protected void registerCommands() {
		this.addCommand("confirm");
		this.addCommand("invalid");
		super.registerCommands();
	}

	/**
	 * The pre-checks run first, and super.doExecuteCommand is then always called with the same id,
	 * even after a refusal.
	 */
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			this.changeuserstate(commandId);
		}
		if (commandId.equals("invalid")) {
			this.invalid(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Sends the command only if no selected row has status 2 or 3. The approved check comes first:
	 * a selection holding one row with status 2 and one with status 3 reports "already approved".
	 */
	public void invalid(String commandId) {
		List userstate = this.getSelectDataList();
		// An empty selection does nothing and shows no message.
		if (userstate == null || userstate.size() == 0) {
			return;
		}
		List usestateList = new ArrayList();
		List usestateListzf = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			OaTravelreq oaTravelreq = (OaTravelreq) userstate.get(i);
			Long usestate = oaTravelreq.getUsestatus();
			if (usestate.equals(2L)) {
				usestateList.add(oaTravelreq);
			} else if (usestate.equals(3L)) {
				usestateListzf.add(oaTravelreq);
			}
		}
		if(usestateList == null || usestateList.size() == 0){
			if(usestateListzf == null || usestateListzf.size() == 0){
				sendToServer(commandId);
			}else{
				this.showMessage("提示", "已选项已经作废");
			}
		}else{
			this.showMessage("提示", "已选项已经审批完成");
		}
	}

	/**
	 * Sends confirm if at least one selected row has status 1. A mixed selection of statuses 1 and
	 * 2 is still sent.
	 */
	public void changeuserstate(String commandId) {
		List userstate = this.getSelectDataList();
		if (userstate == null || userstate.size() == 0) {
			return;
		}
		List usestateList = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			OaTravelreq oaTravelreq = (OaTravelreq) userstate.get(i);
			Long usestate = oaTravelreq.getUsestatus();
			if (usestate.equals(1L)) {
				usestateList.add(oaTravelreq);
			}
		}
		if (usestateList == null || usestateList.size() == 0) {
			this.showMessage("提示", "已选项不是临时状态");
		} else {
			sendToServer(commandId);
		}
	}

	/**
	 * A null status counts as 0. Status 0, status 2 or a non-editable workflow state blocks
	 * editing, and status 1 or 3 falls through to the inherited rule.
	 */
	public boolean canModify() {
		OaTravelreq oaTravelreq = (OaTravelreq) this.getSelectData();
		Long userstate = oaTravelreq.getUsestatus() == null ? 0L : oaTravelreq.getUsestatus().longValue();
		if (userstate.equals(2L) || userstate.equals(0L)
				|| isWfEditable(oaTravelreq) == false) {
			return false;
		}
		return super.canModify();
	}

	/**
	 * Uses the same blocking rule as canModify, but also shows a message.
	 */
	public boolean canDelete() {
		OaTravelreq oaTravelreq = (OaTravelreq) this.getSelectData();
		Long userstate = oaTravelreq.getUsestatus() == null ? 0L : oaTravelreq.getUsestatus().longValue();
		if (userstate.equals(2L) || userstate.equals(0L)
				|| isWfEditable(oaTravelreq) == false) {
			this.showMessage("提示", "正式状态 不能删除");
			return false;
		}
		return super.canDelete();
	}
	
	/**
	 * Registers "oachecktravelreq", the role parameter that appendExtraWheres reads to choose a
	 * visibility filter.
	 */
	public void registRoleOpParams() {
		this.addRoleOpParam(new EOTRoleOpParam("oachecktravelreq","","","查看出差申请"));
	}
	
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		
		Long employeeid =ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid =ErpClientUserManager.getDept().getDeptId();
		Long entryid =ErpClientUserManager.getEntry().getEntryid();
		String oachecktravelreq =  this.getRoleOpParams("oachecktravelreq");
		// An empty or missing value limits the list to the user's own entries, "1" limits it to
		// the user's department and "2" to the user's entry id. Any other value adds no filter.
		if(oachecktravelreq == null || "".equals(oachecktravelreq)){
			HighQuery query = new HighQuery();
			query.setProperties("inputmanid");
			query.setValue1(employeeid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}else if((oachecktravelreq != null) && ("1".equals(oachecktravelreq))){
			HighQuery query = new HighQuery();
			query.setProperties("inputMan.deptid");
			query.setValue1(deptid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}else if((oachecktravelreq != null) && ("2".equals(oachecktravelreq))){
			HighQuery query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		return querylist;
	}
}
