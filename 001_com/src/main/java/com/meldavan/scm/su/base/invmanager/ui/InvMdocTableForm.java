/*
 * Master table of InvMdoc documents. It adds the confirm and unconfirm commands, plus recxeconfirm
 * when the role allows it, and sends the selected rows to server methods of the same names. New
 * rows are prefilled with the current employee, entry and server date, and queries are restricted
 * to the current entry. Editing is limited to initial-status documents without lines. A child
 * table shows the InvMdtl lines of the selected document.
 */
package com.meldavan.scm.su.base.invmanager.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.invmanager.domain.InvMdoc;
import com.meldavan.scm.su.base.invmanager.domain.InvMdtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class InvMdocTableForm extends EOTTableForm implements ApplicationListener {
	public InvMdocTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public InvMdocTableForm(EOTDataStore dataStore, String formId){
		super(dataStore,formId);
	}
	public String[] getFilterCols() {		
		return getColumnPropertyNames();
	}
	
	/**
	 * The detail table is attached through addChildForm and linked back via setParentForm; the
	 * method's return value is always null.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		InvMdtlTableForm  invMdtlTableForm = new InvMdtlTableForm(dataStore, "invMdtl");
		invMdtlTableForm.setPropertyForm(new InvMdtlForm(new InvMdtl(), "invMdtl"));
		invMdtlTableForm.setParentForm(this);
		this.addChildForm(invMdtlTableForm);
		return null;		
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
		
	}
	
	/**
	 * A new document starts in initial use status, which is the only status canModify and
	 * canDelete accept.
	 */
	public EOTEntity beforeNew(){
		InvMdoc invMdoc = new InvMdoc();	
		invMdoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		invMdoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		invMdoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());	
		invMdoc.setCredate(getServerSysdate());
		invMdoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());

		return invMdoc;
	}
	protected void registerCommands() { 
		 this.addCommand("confirm");
		 this.addCommand("unconfirm");
		
		// recxeconfirm appears only when the role parameter rec_xeconfirm is exactly "1"; a null
		// value or any other value hides it.
		String rec_xeconfirm = this.getRoleOpParams("rec_xeconfirm");
		 if(rec_xeconfirm!=null&&"1".equals(rec_xeconfirm)){
			 this.addCommand("recxeconfirm");
		 }
		 super.registerCommands();
	}
	/**
	 * confirm and invalid both go to the server's changeUsestatus with the command id as the type.
	 * unconfirm goes to the server's unconfirm, recxeconfirm to recconfirm. The base handler still runs for every command,
	 * including these.
	 */
	public void doExecuteCommand(String commandId){
		
		if("confirm".equals(commandId)||"invalid".equals(commandId))
			this.changeUsestatus(commandId);
		if("unconfirm".equals(commandId))
			this.unconfirm(commandId);
		if("recxeconfirm".equals(commandId))
			this.recconfirm(commandId);
		super.doExecuteCommand(commandId);
		
	}
	
	/**
	 * With no row selected it only shows a prompt. Otherwise all selected rows go to the server in
	 * one request.
	 */
	private void changeUsestatus(String commandId) {
	    List selectDataList = this.getSelectDataList();  
	    if(selectDataList!=null&&selectDataList.size()>=1){
	    	Map params = new HashMap();

			params.put("type", commandId);
			this.sendToServer("changeUsestatus",params,selectDataList);
	    }
		else
			showMessage("提示","请选择数据进行操作！");	
	}
	private void unconfirm(String commandId) {
		 List selectDataList = this.getSelectDataList();  
		    if(selectDataList!=null&&selectDataList.size()>=1){
		    	Map params = new HashMap();
				this.sendToServer("unconfirm",selectDataList);
		    }
			else
				showMessage("提示","请选择数据进行操作！");	
		}
	
	/**
	 * Follows the same pattern as unconfirm but targets the server method recconfirm.
	 */
	private void recconfirm(String commandId) {
		 List selectDataList = this.getSelectDataList();  
		    if(selectDataList!=null&&selectDataList.size()>=1){
		    	Map params = new HashMap();
				this.sendToServer("recconfirm",selectDataList);
		    }
			else
				showMessage("提示","请选择数据进行操作！");	
		}

	/**
	 * A document is editable only in initial status, only when the workflow allows editing, and
	 * only while it has no detail lines. For example, an initial document with one line returns
	 * false.
	 */
	public boolean canModify() {		
		
		InvMdoc invMdoc = (InvMdoc)this.getSelectData();
		Long usestatus = invMdoc.getUsestatus();	
		Long docid=invMdoc.getDocid();
		if ((usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL))&&this.isWfEditable(invMdoc)){

			String dtlhql =" from InvMdtl as t where docid="+docid;
			List<Map<String, Object>> Culist =  doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, dtlhql, null, InvMdtl.class);
			if(Culist!=null&&Culist.size()>0){
					return false;
			}	
			return true;
		}
		return false;
	}
	
	/**
	 * Unlike canModify, deletion does not depend on whether detail lines exist.
	 */
	public boolean canDelete() {
		InvMdoc invMdoc = (InvMdoc)this.getSelectData();
		Long usestatus = invMdoc.getUsestatus();
		
		if(usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&this.isWfEditable(invMdoc)){			
			return true;
		}
		return false;
	}
	
	/**
	 * Adds an entryid condition for the logged-in entry to the base conditions, so the table lists
	 * only that entry's documents.
	 */
	public List<HighQuery> appendExtraWheres() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
        List<HighQuery> list = super.appendExtraWheres();  
        HighQuery query = HighQuery.createHighQuery("entryid", entryid);
        list.add(query);
        return list;
    }
	
	public boolean isMybatisQuery() {	
		return true;
	}
	public EOTForm getPropertyForm() {
		return new InvMdocForm(new InvMdoc(), "invMdoc");
	}
	
}
