/*
 * Lists recruitment records in a table and adds confirm and invalid commands. Both commands check
 * the usestatus of the selected rows on the client before calling sendToServer. beforeNew prepares
 * new rows, and OaRecruitForm is the detail editor. canModify and canDelete refuse rows that are
 * confirmed, have no status, or are blocked by the workflow.
 */
package com.meldavan.scm.pub.oa.recruit.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.recruit.domain.OaRecruit;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaRecruitTableForm  extends
		EOTTableForm implements ApplicationListener {
	

	public OaRecruitTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public OaRecruitTableForm(EOTDataStore dataStore, String formId)
	{
		super(dataStore,formId);
	}

	//默认用getColumnPropertyNames()返回值
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List localCommands = super.registerLocalCommands();

		return localCommands;
	}

	@Override
	public EOTEntity beforeNew() {
		OaRecruit oaRecruit = new OaRecruit();
		
		// The later setUsestatus(1L) overwrites this value, so a new record always starts at
		// status 1, whatever USESTATUS_INITIAL holds.
		oaRecruit.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaRecruit.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaRecruit.setCredate(getServerSysdate());
		oaRecruit.setRecruitdate(getServerSysdate());
		oaRecruit.setInputMan(ErpClientUserManager.getEmployee());
		oaRecruit.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaRecruit.setUsestatus(1L);
		return oaRecruit;
	}
	
	public EOTForm getPropertyForm() {
		return new OaRecruitForm(new OaRecruit(), "oaRecruit");
	}
	
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("invalid");
		super.registerCommands();
	}

	/**
	 * After their own checks, confirm and invalid are also passed on to super.doExecuteCommand,
	 * like every other command.
	 */
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			changeusestatus(commandId);
		}
		if (commandId.equals("invalid")) {
			invalid(commandId);
		}
			super.doExecuteCommand(commandId);
		}
		
	
		private void changeusestatus(String commandId ) {
		List userstate = getSelectDataList();
		if (userstate == null||userstate.size() == 0) {
			return;
		}
		// The command is sent if at least one selected row is in status 1. For example, statuses 1
		// and 2 give a one-element list and the command is sent, while 2 and 3 show the message
		// instead. An empty selection returns without a message.
		List usestateList = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
		OaRecruit oaRecruit = (OaRecruit) userstate.get(i);
		Long usestate = oaRecruit.getUsestatus();
			if (usestate.equals(1L)) {
				usestateList.add(oaRecruit);
			}
		}
		if (usestateList != null&& usestateList.size() != 0) {
			sendToServer(commandId);
				
			}else{
			showMessage("提示", "已选项不是临时状态");
		  }
		}
		public void invalid(String commandId) {
			List userstate = getSelectDataList();
			if (userstate == null||userstate.size() == 0) {
				return;
			}
			List usestateList = new ArrayList();
			List usestateListzf = new ArrayList();
			// A selected row in status 2 blocks the whole command and is checked before status 3.
			// For example, statuses 1 and 3 show the voided message, 1 and 2 show the completed
			// message, and the command is sent only when every row is neither 2 nor 3.
			for (int i = 0; i < userstate.size(); i++) {
			OaRecruit oaRecruit = (OaRecruit) userstate.get(i);
			Long usestate = oaRecruit.getUsestatus();
			if (usestate.equals(2L)) {
					usestateList.add(oaRecruit);
				}else if(usestate.equals(3L)){
					usestateListzf.add(oaRecruit);
				}
			}
			if (usestateList != null&& usestateList.size() != 0) {
				showMessage("提示", "已选项已经审批完成");
				}else if(usestateListzf!=null&&usestateListzf.size()!=0){
				showMessage("提示", "已选项已经作废");
				}else{
					sendToServer(commandId);	
				}
			}
		
		public boolean canModify() {
			OaRecruit oaRecruit = (OaRecruit) getSelectData();
			// A null status counts as 0. Status 0, status 2, or a record that isWfEditable rejects
			// all refuse modification before the superclass check runs.
			Long userstate = oaRecruit.getUsestatus()==null?0L:oaRecruit.getUsestatus().longValue();
			//获取对单据的权限
			if(userstate.equals(2L)||userstate.equals(0L)||!isWfEditable(oaRecruit))
			{
				return false;
			} 
			return super.canModify();
		}
		public boolean canDelete() {
			OaRecruit oaRecruit = (OaRecruit) getSelectData();
			// Uses the same refusal rule as canModify, but shows a message before returning false.
			Long userstate = oaRecruit.getUsestatus()==null?0L:oaRecruit.getUsestatus().longValue();
			//获取对单据的权限
			if(userstate.equals(2L)||userstate.equals(0L)||!isWfEditable(oaRecruit))
			{
				showMessage("提示", "状态为正式  不能删除");
				return false;
			} 
			return super.canDelete();
		}
	}
