/*
 * Table form that lists WorkApply rows and sends the confirm and unconfirm commands to the server
 * for the selected rows. It adds a "confirm" command and hides the base new command. Edit and
 * delete are allowed only for rows in initial usestatus that the workflow lets the user edit. Rows
 * created here start as initial and new, so they pass that check. No child table is built.
 */
package com.meldavan.scm.pub.base.workapply.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.workapply.domain.WorkApply;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class WorkApplyTableForm extends EOTTableForm implements ApplicationListener   {
	
	public WorkApplyTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	/**
	 * 
	 * @param dataStore
	 * @param formId
	 */
	public WorkApplyTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}
	/**
	 * 没有子表
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {		
		return null;
	}
	
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}
	public EOTEntity beforeNew(){
		WorkApply workApply = new  WorkApply();
		// Initial status matches the check in canModify and canDelete, so a freshly created row
		// stays editable.
		workApply.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		workApply.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return workApply;
	}
	protected void registerCommands(){
		addCommand("confirm");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		// Both branches still fall through to super.doExecuteCommand, so the base class also sees
		// confirm and unconfirm after they are sent.
		if(commandId.equals("confirm")){
			confirm(commandId);
		}else if(commandId.equals("unconfirm")){
			unconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	
	}
	
	/**
	 * 还原
	 * @param commandId
	 */
	private void unconfirm(String commandId) {
		List<WorkApply> list = getSelectDataList();
		// With no selected rows, the command returns without contacting the server.
		if(list==null||list.size()==0){
			
			return ;
		}
		sendToServer(commandId);
	}

	/**
	 * 确认
	 * 
	 */
	private void confirm(String commandId) {
		List<WorkApply> list = getSelectDataList();
		if(list==null||list.size()==0){
			
			return ;
		}
		sendToServer(commandId);
	}
	public boolean canModify() {
		WorkApply cdSadoc =(WorkApply) getSelectData();
		// After this line usestatus is never null, so the null check below always passes. Editing
		// then depends on the status equalling USESTATUS_INITIAL and on isWfEditable.
		Long usestatus=cdSadoc.getUsestatus()==null?0L:cdSadoc.getUsestatus();
		if(usestatus!=null&&(usestatus.equals(EOTConstant.USESTATUS_INITIAL))&&isWfEditable(cdSadoc)){
			return true;
		}else{
			return false;
		}
	}
	public boolean canDelete(){
		WorkApply cdSadoc =(WorkApply) getSelectData();
		Long usestatus=cdSadoc.getUsestatus()==null?0L:cdSadoc.getUsestatus();
		if(usestatus!=null&&(usestatus.equals(EOTConstant.USESTATUS_INITIAL))&&isWfEditable(cdSadoc)){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 隐藏新增命令
	 */
	protected Vector< String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		return  super.getUnVisibleCommand();
	}
	public EOTForm getPropertyForm() {
		return  new WorkApplyForm(new WorkApply(),"workApply");
	}
}
