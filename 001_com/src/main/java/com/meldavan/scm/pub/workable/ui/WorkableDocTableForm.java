/*
 * Master table of WorkableDoc records, with a WorkableDtl table as its child. It adds confirm and
 * finish commands that send the selection to the server. New documents start at the initial status
 * with the signed-in employee and entry. Every query is limited to the current entry. Editing and
 * deleting are allowed only for documents at the initial status that workflow still allows
 * editing.
 */
package com.meldavan.scm.pub.workable.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.workable.domain.WorkableDoc;
import com.meldavan.scm.pub.workable.domain.WorkableDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class WorkableDocTableForm extends EOTTableForm implements ApplicationListener {

	public WorkableDocTableForm(HierarchicalFormModel parentFormModel, String property, String modelId) {
		super(parentFormModel, property, modelId);
	}
	
	public WorkableDocTableForm(EOTDataStore dataStore, String modelId) {
    	super(dataStore,modelId);
    }
   
    public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
    
   
    /**
	 * 创建管理的子表单对象列表
	 * 
	 * @param parentFormModel
	 * @param valueHolder
	 * @return
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// The child table gets its own empty data store and the model id workableDtl.
		// setParentForm lets the child read the selected document, which its canNew checks.
		EOTDataStore dataStore=new EOTDataStore();
		WorkableDtlTableForm workableDtlTableForm=new WorkableDtlTableForm(dataStore,"workableDtl");
		workableDtlTableForm.setPropertyForm(new WorkableDtlForm(new WorkableDtl(),"workableDtl"));
		workableDtlTableForm.setParentForm(this);
		this.addChildForm(workableDtlTableForm);
		
		return null;
	}
    
	/**
	 * 注册本地命令 目前是注册 filter在表单中的可见行为
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
    @Override
	public EOTEntity beforeNew(){
		WorkableDoc workableDoc=new WorkableDoc();
		// Starts at USESTATUS_INITIAL, the status canModify and canDelete require, so a new
		// document stays editable until it is confirmed.
		workableDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		workableDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		workableDoc.setCredate(this.getServerSysdate());
		// Creator and entry come from the client's signed-in user, not from the server.
		workableDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		workableDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		workableDoc.setEntry(ErpClientUserManager.getEntry());
		return workableDoc;
	}

	@Override
	public EOTForm getPropertyForm() {
		EOTForm form=new WorkableDocForm(new WorkableDoc(),"workableDoc");
		return form;
	}

	@Override
	protected void registerCommands() {
		// Registered before the parent's commands; doExecuteCommand routes these two ids.
		addCommand("confirm");
		addCommand("finish");
		super.registerCommands();
	}
	
    @Override
    public void doExecuteCommand(String commandId) {
              
        // After the local handler, the id still goes to super.doExecuteCommand, so confirm and
        // finish reach the parent as well.
        if (commandId.equals("confirm")) confirm(commandId);
        else if (commandId.equals("finish")) finish(commandId);

                
        super.doExecuteCommand(commandId);
    }
	
	private void confirm(String commandId){
		List<WorkableDoc> list=getSelectDataList();
		// With nothing selected, nothing is sent; the status checks themselves happen on the
		// server.
		if(list==null||list.size()==0)return;
		sendToServer(commandId);
	}
	//结束
	private void finish(String commandId){
		List<WorkableDoc> list=getSelectDataList();
		if(list==null||list.size()==0)return;
		sendToServer(commandId);
	}
	
	@Override
    public boolean canModify(){
		// Expects a selected row. A null status, or any status other than USESTATUS_INITIAL,
		// denies the edit, and isWfEditable must also agree.
		WorkableDoc cdSadoc=(WorkableDoc)getSelectData();
		Long usestatus=cdSadoc.getUsestatus();
		
		if (usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(cdSadoc)){
			return true;
		}
		else return false;	
	}
	
	@Override
    public boolean canDelete(){
		WorkableDoc cdSadoc=(WorkableDoc)getSelectData();
		Long usestatus=cdSadoc.getUsestatus();
		if (usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(cdSadoc)){
			return true;
		}
		else return false;
	}
	
	@Override
	public 	List<HighQuery> appendExtraWheres(){
		Long entryid=ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list=super.appendExtraWheres();
		// Adds an entryid criterion for the signed-in user's entry to every list query.
		HighQuery query=HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		
		return list;
	}
	
	public boolean isMybatisQuery(){
		return true;
	 }
	
}
