/*
 * Master table of leave types. beforeNew fills defaults for new rows, and canModify and canDelete
 * block rows whose status is 0, 2 or null. The confirm command is sent to the server only when at
 * least one selected row is in status 1. createChildForm attaches an OaLeavewagesTableForm for the
 * wage rows of the selected type. Queries use the MyBatis path, and editing uses an
 * OaLeavetypeForm.
 */
package com.meldavan.scm.pub.oa.leavetype.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavetype;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavewages;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaLeavetypeTableForm extends  EOTTableForm implements ApplicationListener{




	public OaLeavetypeTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}


	public OaLeavetypeTableForm(EOTDataStore data, String oaLeavetypeTableForm) {
		super(data, oaLeavetypeTableForm);
	}


	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Builds the wage child table with its own empty data store and edit form, sets this table as
	 * its parent and registers it through addChildForm, then returns null rather than the child.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		OaLeavewagesTableForm oaLeavewagesTableForm =new OaLeavewagesTableForm(dataStore,"oaLeavewages");
		oaLeavewagesTableForm.setPropertyForm(new OaLeavewagesForm(new OaLeavewages(),"oaLeavewages"));

		oaLeavewagesTableForm.setParentForm(this);
		this.addChildForm(oaLeavewagesTableForm);
		return null;

	}

	@Override
	protected List registerLocalCommands() {


		return super.registerLocalCommands();
	}


	@Override
	protected void registerCommands() {
		//表格中可有的按钮
		addCommand("confirm");

		super.registerCommands();
	}


	@Override
	public void doExecuteCommand(String commandId) {

		// The confirm check runs first, and then every command, confirm included, is also passed
		// to the base handler.
		if (commandId.equals("confirm")) {
			changeusestatus(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	@Override
	public EOTEntity beforeNew() {
		// Status is set to 1 after the initial constant, so new rows start at 1 whatever
		// USESTATUS_INITIAL holds. hasreguladays defaults to 2, and the input man, his id and the
		// entry come from ErpClientUserManager.
		OaLeavetype oaLeavetype = new OaLeavetype();
		oaLeavetype.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaLeavetype.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaLeavetype.setCredate(this.getServerSysdate());
		oaLeavetype.setInputMan(ErpClientUserManager.getEmployee());
		oaLeavetype.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaLeavetype.setUsestatus(1L);
		//是否有定额 默认为无定额
		oaLeavetype.setHasreguladays(2L);
		oaLeavetype.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return oaLeavetype;
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OaLeavetypeForm(new  OaLeavetype(),"oaLeavetype");
	}


	@Override
	public boolean canModify() {
		OaLeavetype oaLeavetype = (OaLeavetype) this.getSelectData();
		// A null status counts as 0. Statuses 0 and 2 block editing, and any other status still
		// needs isWfEditable and the base check to pass.
		Long userstate = oaLeavetype.getUsestatus() == null ? 0L : oaLeavetype.getUsestatus();
		if (userstate.equals(2l) || userstate.equals(0l)) {
			return false;
		}
		if(isWfEditable(oaLeavetype)){
			return super.canModify();
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		OaLeavetype oaLeavetype = (OaLeavetype) this.getSelectData();
		// Same rule as canModify, but both the status branch and the workflow branch show a
		// message when they refuse.
		Long userstate = oaLeavetype.getUsestatus() == null ? 0L : oaLeavetype.getUsestatus();
		if (userstate.equals(2l)||userstate.equals(0l)) {
			showMessage("提示", "状态为正式  不能删除");
			return false;
		}
		if(isWfEditable(oaLeavetype)){
			return super.canDelete();
		}
		showMessage("提示", "状态为正式  不能删除");
		return false;
	}



	/**
	 * The filtered list only tests that at least one selected row has status 1. An empty selection
	 * returns silently, and a selection with no status-1 row shows a message instead of sending.
	 */
	private void changeusestatus(String commandId ) {
			//只能选择本身是临时状态的
		List userstate= this.getSelectDataList();
		if(userstate==null||userstate.size()==0){
			return;
		}
		List usestateList =new  ArrayList();
		for(int i=0;i<userstate.size();i++){
			OaLeavetype oaLeavetype = (OaLeavetype)userstate.get(i);
			Long usestate=oaLeavetype.getUsestatus();
			if (usestate.equals(1l)){
				usestateList.add(oaLeavetype);
			}
		}
		if(usestateList==null||usestateList.size()==0){
			showMessage("提示", "已选项不是临时状态");
			return;
		}
		sendToServer(commandId);
	}


	@Override
	public void registRoleOpParams() {
		this.addRoleOpParam(new EOTRoleOpParam("oacheckleavetype", "", "", "查看请假类型"));
	}

	@Override
	public List<HighQuery> appendExtraWheres(){
		List<HighQuery> querylist = super.appendExtraWheres();

		return querylist;
	}
}
