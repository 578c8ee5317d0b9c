/*
 * Table of loan-delay records with an added confirm command. New rows start with the initial use
 * status and the new EOT status, and the platform's new-object command is hidden. On confirm, the
 * selection must hold at least one record with userstate 1 before the command goes to the server,
 * where the service's confirm handles it.
 */
package com.meldavan.scm.pub.oa.loanasDelay.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaLoanasDelayTableForm extends EOTTableForm implements ApplicationListener {

	public OaLoanasDelayTableForm(HierarchicalFormModel parentFormModel, String property, String controlName){
		super(parentFormModel, property, controlName);
	}

	public OaLoanasDelayTableForm(EOTDataStore dataStore, String controlName){
		super(dataStore, controlName);
	}

	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, 
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	@Override
	public EOTEntity beforeNew() {
		OaLoanasDelay oaLoanasDelay = new OaLoanasDelay();
		oaLoanasDelay.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaLoanasDelay.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return oaLoanasDelay;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OaLoanasDelayForm(new OaLoanasDelay(),"oaLoanasDelay");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		if(commandId.equals("confirm")){
			changeusestatus(commandId);
		}
		// The parent handler still runs for every command, confirm included, after the status
		// check.
		super.doExecuteCommand(commandId);
	}
	
	private void changeusestatus(String commandId) {
		List userstate = getSelectDataList();
		// With nothing selected, nothing is sent and no message is shown.
		if (userstate==null || userstate.size()==0) {return;}
		List usestateList = new ArrayList();
		for(int i=0;i<userstate.size();i++){
			OaLoanasDelay oaLoanasDelay = (OaLoanasDelay) userstate.get(i);
			Long usestate = oaLoanasDelay.getUserstate();
			if (usestate.equals(1L)) {
				usestateList.add(oaLoanasDelay);
			}
		}
		// The filtered list only decides whether to send: selected records in states 1 and 2 give
		// one match and the command goes out; states 2 and 2 give no match and only the prompt
		// appears.
		if (usestateList == null || usestateList.size() == 0) {
			this.showMessage("提示", "已选项不是临时状态");
		}else {
			sendToServer(commandId);
		}
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}
