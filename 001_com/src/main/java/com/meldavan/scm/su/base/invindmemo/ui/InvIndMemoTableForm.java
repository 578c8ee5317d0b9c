/*
 * Memo grid shown as the child of an InvInd form and linked to it through docid. New rows start in
 * the initial status with the current employee, the server date and the parent's docid. The
 * confirm and unconfirm commands send the selected rows to the server. Editing and deleting are
 * allowed only for rows that are still in the initial status and that the workflow allows to be
 * edited. The save and query buttons are hidden.
 */
package com.meldavan.scm.su.base.invindmemo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo;
import com.meldavan.scm.su.base.invindustry.domain.InvInd;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class InvIndMemoTableForm extends EOTTableForm  implements ApplicationListener{
	
	public InvIndMemoTableForm(
			HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public InvIndMemoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	
	@Override
	public EOTEntity beforeNew() {
		
		InvIndMemo vo = new InvIndMemo();
		vo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		vo.setEotstatus(EOTConstant.EOTSTATUS_NEW);	
		vo.setCredate(getServerSysdate());
		vo.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The parent form's current selection must be an InvInd, because its docid becomes the
		// link for the new memo.
		InvInd  invInd = (InvInd)this.getParentForm().getSelectData();
		vo.setDocid(invInd.getDocid());
		return vo;
	}
	
	
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")){
			this.confirm(commandId);
		}else if (commandId.equals("unconfirm")){
			this.unconfirm(commandId);
		}
		// The base handler runs after the custom branches for every command, including confirm and
		// unconfirm.
		super.doExecuteCommand(commandId);
	}
	/**
	 * 回退
	 * @param commandId
	 */
	private void unconfirm(String commandId) {
		List<InvIndMemo> list = this.getSelectDataList();
		// An empty or null selection returns early, so no request reaches the server.
		if (list == null || list.size() == 0){
			return;
		}
		sendToServer(commandId);
		
	}
	/**
	 * 确认
	 * @param commandId
	 */
	private void confirm(String commandId) {
		List<InvIndMemo> list = this.getSelectDataList();
		if (list == null || list.size() == 0){
			return;
		}
		sendToServer(commandId);
		
	}
	
	//判断是否可以修改数据
	@Override
	public boolean canModify(){
		
		// Edit and delete share this test: a row with a null status or a non-initial status, such
		// as one that has already been confirmed, is locked.
		InvIndMemo cdSadoc = (InvIndMemo)this.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
	  if(usestatus !=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)  && this.isWfEditable(cdSadoc)){
		  return true;
	  }
	  return false;
	}

	
	@Override
	public boolean canDelete(){

		InvIndMemo cdSadoc = (InvIndMemo)this.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
	  if(usestatus !=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)  && this.isWfEditable(cdSadoc)){
		  return true;
	  }
	  return false;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// 不要显示保存和查询的按钮
		this.addUnVisibleCommand(this.getSaveCommandId());
		// Both ids are added to the hidden set before the base method returns that set.
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	/**
	 * Names the memo property that matches the parent InvInd's docid.
	 */
	private String parentRelateName = "docid";
	
	public String getParentRelateName() throws Exception{
		return parentRelateName;
	}

	
	@Override
	public EOTForm getPropertyForm() {
		return new InvIndMemoForm(new InvIndMemo(), "invIndMemo");
	}
}
