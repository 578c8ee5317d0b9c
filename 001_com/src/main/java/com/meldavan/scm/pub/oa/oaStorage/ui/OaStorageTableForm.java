/*
 * Table of storage entries with a confirm command. New rows start in state 1. Confirm is sent to
 * the server only when no selected row is already in state 2. Rows in state 0, state 2 or with no
 * state can be neither modified nor deleted.
 */
package com.meldavan.scm.pub.oa.oaStorage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaStorageTableForm extends EOTTableForm implements ApplicationListener {
	
	public OaStorageTableForm(
			HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Tells the platform to run this table's query through MyBatis.
	 */
	public boolean isMybatisQuery(){
				return true;
	}	
	
	
    
	public OaStorageTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	
	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#getFilterCols()
	 */
	public String[] getFilterCols() {
		// Every displayed column can be used as a filter.
		return getColumnPropertyNames();
	}
	
	/**
	 * No child table is attached under a selected entry.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	
	
 	protected List  registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * Defaults for a new entry. State 1 is the state that the server-side confirm turns into 2 and
	 * that canModify and canDelete allow. Both dates come from the server clock, and the current
	 * employee is used as both the entering and the storage person.
	 */
	public EOTEntity beforeNew(){
		OaStorage oaStorage = new OaStorage();
		oaStorage.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaStorage.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaStorage.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaStorage.setInputMan(ErpClientUserManager.getEmployee());
		oaStorage.setCredate(getServerSysdate());
		oaStorage.setUserstate(1L);
		oaStorage.setStoragedate(getServerSysdate());
		oaStorage.setEmployee(ErpClientUserManager.getEmployee());//默认为当前用户
		oaStorage.setStormanid(ErpClientUserManager.getEmployee().getEmployeeId());//默认为当前用户
		oaStorage.setHasout(1L);
		return oaStorage;
	}
	public EOTForm getPropertyForm() {
		
			return new OaStorageForm(new OaStorage() , "oaStorage");
	}
	@Override
	protected void registerCommands() {
		// Added before the superclass commands so that "confirm" exists alongside the standard
		// ones.
		addCommand("confirm");
		super.registerCommands();
					}

	@Override
	public void doExecuteCommand(String commandId) {
		 //确认
		 if(commandId.equals("confirm")){	
			 // Runs the state check and the server call for confirm. The superclass handler below
			 // is still called for every command id, confirm included.
			 changeuserstate(commandId);
		 }
		 super.doExecuteCommand(commandId);
	}
    /**
                         * 确认
     */
   private void changeuserstate(String commandId) {
  	  //已是正式状态的数据不能再确认
		List userstate = this.getSelectDataList();
		if ( userstate==null|| userstate.size()==0) {
					return ;
				}
		List usestateList = new ArrayList();
		for(int i=0;i<userstate.size();i++){
			OaStorage oaStorage=(OaStorage)userstate.get(i);
			Long usestate = oaStorage.getUserstate();
			if(usestate.equals(2L)){
				usestateList.add(oaStorage);
			}
		}
		// A single selected entry in state 2 blocks the whole batch, and a notice is shown
		// instead.
		if(usestateList!= null&&usestateList.size()!=0){
			this.showMessage("提示", "已选项中包括正式状态");
		}else{
				sendToServer(commandId);
		}
	}
	
   @Override
	public boolean canModify() {
		OaStorage oaStorage = (OaStorage)getSelectData();
		// A missing state counts as 0, so entries without a state are locked like entries in state
		// 2.
		Long userstate = oaStorage.getUserstate()==null?0L:oaStorage.getUserstate();
		if(userstate.equals(2L)||userstate.equals(0L)){
			return false;
		}else{
			return super.canModify();
		}
	}

	@Override
	public boolean canDelete() {
		OaStorage oaStorage = (OaStorage)getSelectData();
		Long userstate = oaStorage.getUserstate()==null?0L:oaStorage.getUserstate();
		if(userstate.equals(2L)||userstate.equals(0L)){
			// The same notice is shown for state 0 as for state 2.
			showMessage("提示", "状态为正式  不能删除");
			return false;
		}else{
			return super.canDelete();
		}
	}
   
}
