/*
 * Client-side list of file-send records that fills in defaults for new records, adds confirm and
 * invalid commands, and narrows every query by the user's role. Before a command is sent, the
 * selected rows are checked on the client, and a message replaces the call when the selection
 * fails the check; otherwise the command goes out through sendToServer. canModify and canDelete
 * block rows in status 0 or 2 and rows the workflow marks as not editable. Filtering reads the
 * current employee, department and entry from ErpClientUserManager.
 */
package com.meldavan.scm.pub.oa.filesend.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.filesend.domain.OaFilesend;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaFilesendTableForm extends EOTTableForm implements
		ApplicationListener {
	public OaFilesendTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public OaFilesendTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null because the table has no detail child form.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {
		List localCommandList = super.registerLocalCommands();
		return localCommandList;
	}

	@Override
	public EOTEntity beforeNew() {
		OaFilesend oaFilesend = new OaFilesend();
		oaFilesend.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaFilesend.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaFilesend.setSendman(ErpClientUserManager.getEmployee());
		oaFilesend.setSendmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaFilesend.setCredate(getServerSysdate());
		oaFilesend.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// This later call overrides USESTATUS_INITIAL, so every new record starts at status 1, the
		// only status that confirm and invalid accept.
		oaFilesend.setUsestatus(1L);
		return oaFilesend;
	}
	
	public EOTForm getPropertyForm() {
		return new OaFilesendForm(new OaFilesend(), "oaFilesend");
	}
	
	protected void registerCommands(){
		addCommand("confirm");
		addCommand("invalid");
		super.registerCommands();
	}
	
	/**
	 * The matching handler runs first, and super.doExecuteCommand then runs for every id,
	 * including confirm and invalid after their handler returned early.
	 */
	public void doExecuteCommand(String commandId) {
		if(commandId.equals("confirm")){
			changeusestatus(commandId);
		}
		if(commandId.equals("invalid")){
			invalid(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Sends the command when at least one selected row has status 1. For example, a selection with
	 * statuses 1 and 2 still goes to the server, while a selection of only 2 and 3 just shows the
	 * message.
	 */
	private void changeusestatus(String commandId){
		List userstate = getSelectDataList();
		if (userstate == null || userstate.size() == 0) {
			return ;
		}
		List usestateList = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			OaFilesend oaFilesend  = (OaFilesend) userstate.get(i);
			Long usestate = oaFilesend.getUsestatus();
			if(usestate.equals(1L)){
				usestateList.add(oaFilesend);
			}
		}
		if (usestateList == null || usestateList.size() == 0) {
			showMessage("提示", "已选项不是临时状态");
			return;
		}
		sendToServer(commandId);
		
	}
	
	/**
	 * Refuses the whole selection if any row has status 2 or 3, checking 2 first. A selection with
	 * statuses 1 and 3 gives the already-voided message; a selection of only status-1 rows is
	 * sent.
	 */
	public void invalid(String commandId){
		List userstate = getSelectDataList();
		if (userstate == null || userstate.size() == 0) {
			return ;
		}
		List usestateList = new ArrayList();
		List usestateListzf = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			OaFilesend oaFilesend  = (OaFilesend) userstate.get(i);
			Long usestate = oaFilesend.getUsestatus();
			if(usestate.equals(2L)){
				usestateList.add(oaFilesend);
			}else if(usestate.equals(3L)){
				usestateListzf.add(oaFilesend);
			}
		}
		if (usestateList != null && usestateList.size() != 0) {
			showMessage("提示", "已选项已经审批完成");
			return;
		}
		if (usestateListzf != null && usestateListzf.size() != 0) {
			showMessage("提示", "已选项已经作废");
			return;
		}
		sendToServer(commandId);
	}
	@Override
	public boolean canModify(){
		OaFilesend oaFilesend = (OaFilesend) getSelectData();
		// A missing status counts as 0, so it blocks editing just like status 2; statuses 1 and 3
		// go on to the parent check.
		Long userstate = (oaFilesend.getUsestatus() == null) ? 0L : (oaFilesend.getUsestatus());
		if (userstate.equals(2L)||userstate.equals(0L)||!isWfEditable(oaFilesend)) {
			return false;
		}
		return super.canModify();
	}
	@Override
	public boolean canDelete(){
		OaFilesend oaFilesend = (OaFilesend) getSelectData();
		Long userstate = (oaFilesend.getUsestatus() == null) ? 0L : (oaFilesend.getUsestatus());
		if (userstate.equals(2L)||userstate.equals(0L)||!isWfEditable(oaFilesend)) {
			// The same message is shown whichever of the three conditions blocked the delete.
			showMessage("提示","状态为正式  "+"不能删除");
			return false;
		}
		return super.canDelete();
	}
	
	@Override
	//查看全部资料
	public void registRoleOpParams() {
		// Registers the oacheckfilesend role parameter that appendExtraWheres reads to choose
		// which rows are visible.
		this.addRoleOpParam(new EOTRoleOpParam("oacheckfilesend", "", "", "查看资料传递"));		
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// An empty or missing oacheckfilesend value limits rows to the current employee on
		// receivemanid and sendmanid. A value of 1 limits by department, 2 limits by entry, and
		// any other value adds no filter.
		String oacheckfilesend = getRoleOpParams("oacheckfilesend"); 
		if (oacheckfilesend == null || "".equals(oacheckfilesend)){
			HighQuery query = new HighQuery();
			query.setProperties("receivemanid");
			query.setProperties("sendmanid");
			query.setValue1(employeeid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}else{
			if (oacheckfilesend != null && "1".equals(oacheckfilesend)) {
			HighQuery query = new HighQuery();
			query.setProperties("receiveman.deptid");
			query.setProperties("sendman.deptid");
			query.setValue1(deptid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			}else if (oacheckfilesend != null && "2".equals(oacheckfilesend)){
			HighQuery query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			}
		}
		return querylist;
	}
}
