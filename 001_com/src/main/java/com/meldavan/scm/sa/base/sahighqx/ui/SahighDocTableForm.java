/*
 * List view table for SahighDoc records. beforeNew fills defaults for new documents, and
 * createChildForm attaches a SahighDtl detail table. Confirm and unconfirm commands go to the
 * server only when rows are selected. canModify and canDelete allow changes only to initial-status
 * documents that the workflow lets be edited.
 */
package com.meldavan.scm.sa.base.sahighqx.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDoc;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SahighDocTableForm extends EOTTableForm implements ApplicationListener{

	public SahighDocTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public SahighDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	@Override
	public String[] getFilterCols() {
		// Filtering covers every column the table shows.
		return this.getColumnPropertyNames();
	}
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();

		SahighDtlTableForm sahighDtlTableForm = new SahighDtlTableForm(dataStore, "sahighDtl");
		sahighDtlTableForm.setPropertyForm(new SahighDtlForm(new SahighDtl(), "sahighDtl"));
		sahighDtlTableForm.setParentForm(this);
		this.addChildForm(sahighDtlTableForm);

		return null;
	}
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// A new document starts in initial use status with new-entity status, the server date, and
		// the logged-in employee and entry taken from ErpClientUserManager.
		SahighDoc sahighDoc = new SahighDoc();
		sahighDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sahighDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		sahighDoc.setCredate(this.getServerSysdate());
		sahighDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		sahighDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return sahighDoc;
	}
    @Override
	protected void registerCommands() {
        // confirm is added before the base commands are registered.
        addCommand("confirm");
        super.registerCommands();
    }
	@Override
    public void doExecuteCommand(String  commandId){
		if(commandId.equals("confirm")){
			this.confirm(commandId);
		}else if(commandId.equals("unconfirm")){
			this.unconfirm(commandId);
		}else if(commandId.equals("upda")){
			super.doExecuteCommand(commandId);
		}
	}
    private void unconfirm(String  commandId){
    	// With nothing selected the command ends silently; otherwise the command id is sent to the
    	// server.
    	List<SahighDoc> list = this.getSelectDataList();
		if(list==null || list.size()==0){
			return;
		}else{
			this.sendToServer(commandId);
		}
	}
    
	private void confirm(String  commandId){
		List<SahighDoc> list = this.getSelectDataList();
		if(list==null || list.size()==0){
			return;
		}else{
			this.sendToServer(commandId);
		}
	}
	@Override
	public boolean canModify() {
		// A null usestatus returns false; a selected row with initial status must also pass
		// isWfEditable. No null check is made on the selection itself.
		SahighDoc cdSadoc = (SahighDoc)getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if(usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(cdSadoc)){
			return true;
		}else{
			return false;
		}
	}
	@Override
	public boolean canDelete() {
		SahighDoc cdSadoc = (SahighDoc)getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if(usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(cdSadoc)){
			return true;
		}else{
			return false;
		}
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The delete command is hidden even though canDelete can return true.
		addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	public boolean isUsePagination() {
		// All rows are loaded at once rather than paged.
		return false;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		// A new property form is built on every call.
		return new SahighDocForm(new SahighDoc(), "sahighDoc");
	}

}
