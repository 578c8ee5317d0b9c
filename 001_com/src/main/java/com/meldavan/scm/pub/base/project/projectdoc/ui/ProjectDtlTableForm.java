/*
 * Client table of project detail rows under a selected project document, linked to it through
 * projectid. It builds new rows from the parent's selected document and the session. Editing and
 * deleting are allowed only for rows still at the initial use status that workflow allows editing.
 * It forwards confirm and unconfirm to the server only when rows are selected.
 */
package com.meldavan.scm.pub.base.project.projectdoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ProjectDtlTableForm extends EOTTableForm implements ApplicationListener {

	public ProjectDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ProjectDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
	    return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		List cmds = super.registerLocalCommands();
		return cmds;
	}

	public EOTEntity beforeNew() {
		ProjectDtl projectDtl = new ProjectDtl();

		projectDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		projectDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		// Project id, number and class come from the document selected in the parent table; with
		// no selection, the call fails on a null document.
		ProjectDoc projectDoc = (ProjectDoc) getParentForm().getSelectData();
		projectDtl.setProjectid(projectDoc.getProjectid());
		projectDtl.setProjectno(projectDoc.getProjectno());
		projectDtl.setProjectclassid(projectDoc.getProjectclassid());
		
		projectDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		projectDtl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return projectDtl;
	}
	
	protected void registerCommands() {
		// Adds confirm to the commands before the parent registers its own.
		addCommand("confirm");

		super.registerCommands();
		
	}
    
	public void doExecuteCommand(String commandId) {
		// After confirm or unconfirm is handled here, every command id, these two included, still
		// goes on to the parent's handler.
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}else if(commandId.equals("unconfirm")){
			unconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void unconfirm(String commandId) {
		// With no rows selected, the command is dropped without any server call.
		List<ProjectDtl> list =  getSelectDataList();
		if (list==null || list.size()==0){ 
			return ;
		}else{
			sendToServer(commandId);
		}
	}

	private void confirm(String commandId) {
		List<ProjectDtl> list =  getSelectDataList();
		if (list==null || list.size()==0){ 
			return ;
		}else{
			sendToServer(commandId);
		}
	}
	public boolean canModify() {
		ProjectDtl projectDtl = (ProjectDtl) getSelectData();
		Long usestatus = projectDtl.getUsestatus();
		// Both conditions must hold: a null status, or any status other than USESTATUS_INITIAL,
		// refuses the edit, as does a row that isWfEditable rejects.
		if ((usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL))
				&& (isWfEditable(projectDtl))) {
			return true;
		}
		return false;
	}
	/**
	 * 临时状态可以删除
	 */
	public boolean canDelete() {
		ProjectDtl projectDtl = (ProjectDtl) getSelectData();
		Long usestatus = projectDtl.getUsestatus();
		// Uses the same rule as canModify, so a row can be deleted exactly when it can be edited.
		if ((usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL))
				&& (isWfEditable(projectDtl))) {
			return true;
		}
		return false;
	}
	
	public EOTForm getPropertyForm() {
		return new ProjectDtlForm(new ProjectDtl(), "projectDtl");
	}
	
	public String getParentRelateName() throws Exception {
	 	// Detail rows are tied to their parent document by the projectid property, the same id
	 	// that beforeNew copies from the parent.
	 	return "projectid";
	}
	
	public boolean isMybatisQuery() {
    	return true;
    }
	
}
