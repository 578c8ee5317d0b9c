/*
 * Client table form for wage items. New rows are stamped with the session's employee and entry and
 * the server date. Each master row gets five detail tables. A confirm command calls the server
 * only when a selected row has use status 1. Edit and delete are refused for status 0 or 2 and
 * otherwise depend on the workflow check and the base form.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaItemta;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaWagesitem;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaWagesitemTableForm extends EOTTableForm implements ApplicationListener{
	

	public OaWagesitemTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
		 
	}

	public OaWagesitemTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	

    public String[] getFilterCols() {
        return getColumnPropertyNames();        
    }   
	
    /**
     * Each detail table gets its own new data store, this form as parent, and is registered
     * through addChildForm. All five use an OaItemtaForm over a new OaItemta as the property form
     * and differ only in the model id string. The method returns null, not one of the children it
     * builds.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList){
      	EOTDataStore dataStore = new EOTDataStore();
    	    	
    	OaItemtaTableForm oaItemtaTableForm = new OaItemtaTableForm(dataStore,"oaItemta");
	  	  	
    	oaItemtaTableForm.setPropertyForm(new OaItemtaForm(new OaItemta(), "oaItemta"));
    	
    	oaItemtaTableForm.setParentForm(this);
    	
    	this.addChildForm(oaItemtaTableForm);

      	EOTDataStore dataStoreourage = new EOTDataStore();
    	    	
    	OaItemourageTableForm oaItemourageTableForm = new OaItemourageTableForm(dataStoreourage,"oaItemourage");
	  	    	    	    
    	oaItemourageTableForm.setPropertyForm(new OaItemtaForm(new OaItemta(), "oaItemourage"));
    	
    	oaItemourageTableForm.setParentForm(this);
    	
    	this.addChildForm(oaItemourageTableForm);

      	EOTDataStore dataStoreedu = new EOTDataStore();
	      	    	    	
    	OaItemeduTableForm oaItemeduTableForm = new OaItemeduTableForm(dataStoreedu,"oaItemedu");
	  	    	    	    
    	oaItemeduTableForm.setPropertyForm(new OaItemtaForm(new OaItemta(), "oaItemedu"));
    	
    	oaItemeduTableForm.setParentForm(this);
    	
    	this.addChildForm(oaItemeduTableForm);

      	EOTDataStore dataStoregroph = new EOTDataStore();
      	    	    	    	
    	OaItemgrophTableForm oaItemgrophTableForm = new OaItemgrophTableForm(dataStoregroph,"oaItemgroph");
	  	    	    	    
    	oaItemgrophTableForm.setPropertyForm(new OaItemtaForm(new OaItemta(), "oaItemgroph"));
    	
    	oaItemgrophTableForm.setParentForm(this);
    	
    	this.addChildForm(oaItemgrophTableForm);

      	EOTDataStore dataStorecerti = new EOTDataStore();
  	    	    	    	    	
    	OaItemcertiTableForm oaItemcertiTableForm = new OaItemcertiTableForm(dataStorecerti,"oaItemcerti");
	  	    	    	    
    	oaItemcertiTableForm.setPropertyForm(new OaItemtaForm(new OaItemta(), "oaItemcerti"));
    	
    	oaItemcertiTableForm.setParentForm(this);
    	
    	this.addChildForm(oaItemcertiTableForm);
    	
        return null;        
    }   
	public boolean isMybatisQuery() {
        return true;
    }    
    
    protected List registerLocalCommands() {
       return super.registerLocalCommands();
    } 
    
	public EOTEntity beforeNew() {
		OaWagesitem oaWagesitem = new OaWagesitem();
		oaWagesitem.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaWagesitem.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// This later call is the one that holds, so a new row starts at use status 1: the status
		// confirm looks for and that edit and delete allow.
		oaWagesitem.setUsestatus(1l);
		
		oaWagesitem.setInputMan(ErpClientUserManager.getEmployee());
		oaWagesitem.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaWagesitem.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// The creation date comes from getServerSysdate, not the client's clock.
		oaWagesitem.setCredate(this.getServerSysdate());
		return oaWagesitem;
	}    

   
	
	public EOTForm getPropertyForm(){
		return new OaWagesitemForm(new OaWagesitem(),"oaWagesitem");
	}
   
    protected void registerCommands() {
		this.addCommand("confirm");
	  	super.registerCommands();
    }    
    
	/**
	 * For confirm, the status check runs first and may send the command to the server. The
	 * base-class call below runs for every command, confirm included.
	 */
	public void doExecuteCommand(String commandId){
		if(commandId.equals("confirm")){
			changeusestatus(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	
	
	
	/**
	 * An empty or null selection returns without a message. For example, selected rows with
	 * statuses 1, 2, 1 give two matches and one sendToServer call with the command id. Statuses 2
	 * and 0 give no match, so the notice is shown and nothing is sent.
	 */
	private void changeusestatus(String commandId){
		List userstate = (List) getSelectDataList();
		if(userstate == null || userstate.size() == 0) return ;
		List usestateList = new ArrayList(); 
		for(int i=0 ; i<userstate.size() ; i++){
			OaWagesitem oaWagesitem = (OaWagesitem)userstate.get(i);
			Long usestate = oaWagesitem.getUsestatus();
			if(usestate.equals(1L)){
				usestateList.add(oaWagesitem);
			}
		}
		if(usestateList != null  && usestateList.size() != 0 ){
			sendToServer(commandId);
		}else {
			showMessage("提示","已选项不是临时状态");
		}
	}

	public boolean canModify(){
		OaWagesitem oaWagesitem = (OaWagesitem)this.getSelectData();
		// A null status counts as 0, so a row with no status cannot be edited. Status 1 passes on
		// to the workflow check and then the base rule.
		Long userstate = oaWagesitem.getUsestatus() == null ? 0l : oaWagesitem.getUsestatus();
		if(userstate.equals(2L) || userstate.equals(0l))
			return false;
		if(isWfEditable(oaWagesitem)){
			return super.canModify();
		}else{
			return false;
		}
	}
	
	
	public boolean canDelete(){
		// Same status rule as canModify, but every refusal made in this method also shows a
		// notice.
		OaWagesitem oaWagesitem = (OaWagesitem)this.getSelectData();
		Long userstate = oaWagesitem.getUsestatus() == null ? 0l : oaWagesitem.getUsestatus();
		if(userstate.equals(2L) || userstate.equals(0l)){
			showMessage("提示","状态为正式  不能删除");
			return false;
		}
		if(isWfEditable(oaWagesitem)){
			return super.canDelete();
		}else{
			showMessage("提示","状态为正式  不能删除");
			return false;
		}
	}

}
