/*
 * Lists rebate records, creates new ones in temporary status 1 and adds the confirm and invalid
 * commands. Each command first screens the selected rows on the client and calls sendToServer only
 * when they pass, leaving the final locked check to the server. Modify and delete are refused for
 * status 2, for records with no status and when the workflow check fails.
 */
package com.meldavan.scm.su.base.surebate.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.surebate.domain.SuRebate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuRebateTableForm extends EOTTableForm implements ApplicationListener {
	public SuRebateTableForm(final HierarchicalFormModel parentFormModel,final String property,final String domainName){
		super(parentFormModel,property,domainName);
	}
	
	public SuRebateTableForm(EOTDataStore dataStore, String domainName){
		super(dataStore,domainName);
	}
	
	/**
	 * Every displayed column can be used as a filter.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}
	
	
	@Override
	public EOTEntity beforeNew() {
		// The status is set to USESTATUS_INITIAL and then overwritten with 1, so new rows start in
		// the temporary status that confirm and invalid accept; the creator is the logged-in
		// employee and the date comes from the server clock.
		SuRebate su = new SuRebate();
		su.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		su.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		su.setEntryid(this.getSubsystemid());
		su.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		su.setInputMan(ErpClientUserManager.getEmployee());
		su.setUsestatus(1L);
		su.setCredate(getServerSysdate());
		return su;
	}
	
	public EOTForm getPropertyForm() {
		return new SuRebateForm(new SuRebate(),"suRebate");
	}
	
	
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("invalid");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// Both branches screen the selection first, and every command, including these two, still
		// reaches the base handler afterwards.
		if (commandId.equals("confirm")) { // 临时状态转为正式
			changeusestatus(commandId);
		}
		if (commandId.equals("invalid")) { // 作废
			invalid(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	private void changeusestatus(String commandId) {
		List userstate = getSelectDataList();
		// An empty selection returns silently, with no message.
		if(userstate==null||userstate.size()==0){
			return;
		}
		List usestateList = new ArrayList();
		for(int i=0;i<userstate.size();i++){
			SuRebate su = (SuRebate)userstate.get(i);
			Long usestate = su.getUsestatus();
			if(usestate.equals(1L)){
				usestateList.add(su);
			}
		}
		// Sends when at least one selected row is in status 1: rows with statuses 1 and 2 send the
		// command, while rows all in status 2 only show the notice.
		if((usestateList == null) || (usestateList.size() == 0)){
			this.showMessage("提示", "已选项不是临时状态");
		}else{
			sendToServer(commandId);
		}
	}
	
	public void invalid(String commandId){
		List userstate = getSelectDataList();
		if(userstate==null||userstate.size()==0){
			return;
		}
		List usestateList = new ArrayList();
		List usestateListzf = new ArrayList();
		for(int i=0;i<userstate.size();i++){
			SuRebate su = (SuRebate)userstate.get(i);
			Long usestate = su.getUsestatus();
			if(usestate.equals(2L)){
				usestateList.add(su);
			}else if(usestate.equals(3L)){
				usestateListzf.add(su);
			}
		}
		// Any selected formal row blocks the whole command before void rows are checked: statuses
		// 1 and 3 show the already-voided notice, while 2 and 3 show the already-approved one.
		if((usestateList != null) && (usestateList.size() != 0)){
			this.showMessage("提示", "已选项已经审批完成");
		}else if((usestateListzf != null) && (usestateListzf.size() != 0)){
			this.showMessage("提示", "已选项已经作废");
		}else{
			sendToServer(commandId);
		}
	}
	
	public boolean canModify(){
		SuRebate suRebate = (SuRebate)getSelectData();
		// A null status counts as 0; statuses 0 and 2 are locked against editing, so only 1, 3 and
		// other values reach the base check.
		Long userstate = ((suRebate.getUsestatus()==null)?0:suRebate.getUsestatus());
		if(userstate.equals(2L)||userstate.equals(0L)||!isWfEditable(suRebate))
			return false;
		return super.canModify();
	}
	
	public boolean canDelete(){
		SuRebate suRebate = (SuRebate)getSelectData();
		Long userstate = ((suRebate.getUsestatus()==null)?0:suRebate.getUsestatus());
		// Uses the same status and workflow rule as canModify; every refusal, whatever its cause,
		// shows the same formal-status notice.
		if (!userstate.equals(2L)&&!userstate.equals(0L)&&isWfEditable(suRebate)) 
			return super.canDelete();
		else {
			this.showMessage("提示", "状态为正式  不能删除");
			return false;
		}
	}
		
	public boolean isMybatisQuery() {
        return true;
    }
}
