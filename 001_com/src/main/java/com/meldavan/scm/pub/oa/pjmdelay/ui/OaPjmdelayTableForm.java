/*
 * List screen for OaPjmdelay records that hides the new, modify, delete and save commands and adds
 * a confirm command. On confirm, the selected rows are checked for usestatus 1 before the command
 * is forwarded with sendToServer. Rows made by beforeNew start in the initial and new states, and
 * row details open in an OaPjmdelayForm.
 */
package com.meldavan.scm.pub.oa.pjmdelay.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 项目延期申请的列表显示界面.
 */
public class OaPjmdelayTableForm extends EOTTableForm implements ApplicationListener {
	
	public OaPjmdelayTableForm(HierarchicalFormModel parentFormModel,	String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public OaPjmdelayTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Returns null because this table has no child table form.
		return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
    	// New entities start in the initial use status and the new EOT status; the confirm check
    	// later looks for usestatus 1.
    	OaPjmdelay oaPjmdelay = new OaPjmdelay();
    	oaPjmdelay.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	oaPjmdelay.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return oaPjmdelay;
    }
	
	@Override
	public EOTForm getPropertyForm() {
		return new OaPjmdelayForm(new OaPjmdelay(), "oaPjmdelay");
	}
   
   @Override
   protected Vector<String> getUnVisibleCommand() {
	   	// Adds the standard edit commands to the invisible set before delegating, and the base
	   	// returns the collected set.
	   	addUnVisibleCommand(getNewFormObjectCommandId());
	   	addUnVisibleCommand(getModifyCommandId());
 		addUnVisibleCommand(getDeleteCommandId());
	   	addUnVisibleCommand(getSaveCommandId());//不可见命令
   		return super.getUnVisibleCommand();
   }
   
   public boolean isMybatisQuery() {
		return true;
   }
    
   @Override
		protected void registerCommands() {
			
			addCommand("confirm");
   		super.registerCommands();
   }
   
   @Override
   public void doExecuteCommand(String commandId) {
			
		// For confirm, the status check and send run first, and the base doExecuteCommand then
		// still receives the same command id.
		if(commandId.equals("confirm")){
				changeusestatus(commandId);
		}
   		super.doExecuteCommand(commandId);
   }
    
   private void changeusestatus(String commandId) {
		
		List userstate =getSelectDataList();
  		// An empty selection sends nothing and shows no message.
  		if(userstate==null||userstate.size()==0){
	  			return ;
  		}
  		List usestateList = new ArrayList();
  		for (int i = 0; i < userstate.size(); i++) {
  			OaPjmdelay oaPjmdelay =(OaPjmdelay)userstate.get(i);
  			Long usestate = oaPjmdelay.getUsestatus();
  			// Only rows with usestatus 1 count. For example, selecting rows with statuses 1, 2, 2
  			// sends the command, while 2, 2 shows the notice instead. A row with a null status
  			// would throw here.
  			if(usestate.equals(1L)){
  				usestateList.add(oaPjmdelay);
  			}
  		}
  		if(usestateList.size()==0||usestateList==null){
  			showMessage("提示","已选项不是临时状态");
  		}else{
  			// sendToServer gets only the command id; the filtered list only decides whether to
  			// send.
  			sendToServer(commandId) ;
  		}
   }
}
