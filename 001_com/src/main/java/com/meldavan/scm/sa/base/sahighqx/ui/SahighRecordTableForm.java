/*
 * Table form that lists SahighRecord rows with no child table, no pagination and isMybatisQuery
 * returning true. It adds confirm and invalid commands that send the command id to the server when
 * rows are selected, and hides the new, modify and delete commands. New entries start with initial
 * use status and new status. A row can be modified only while it is in the initial use status and
 * isWfEditable allows it. Its property form is a SahighRecordForm on a blank record.
 */
package com.meldavan.scm.sa.base.sahighqx.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighRecord;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SahighRecordTableForm extends EOTTableForm implements ApplicationListener {

	public SahighRecordTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);	
	
	}

	
	public SahighRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Returning null means this table has no detail table beneath it.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * 填入默认值.
	 */
	@Override
	public EOTEntity beforeNew() {
		//新单未提交，生效状态标为初始
		SahighRecord sahighRecord=new SahighRecord();
		// Because the new and modify commands are hidden, these defaults apply only where the
		// platform creates rows by other means.
		sahighRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sahighRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);//新单
		return sahighRecord;
	}

	 @Override
	protected void registerCommands() {
		 addCommand("confirm");// 确认
		 addCommand("invalid");// 终止
		 // The two custom command ids are added before the superclass registers its own commands.
		 super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		 if (commandId.equals("confirm")) {
		      confirm(commandId);
		    } else if (commandId.equals("invalid")) {
		      invalid(commandId);
		    }
		 // Runs for every command, confirm and invalid included, after any custom handling above.
		 super.doExecuteCommand(commandId);
		 
	}
	
	/**
	 * 确认
	 * @param commandId
	 */
	 @SuppressWarnings({ "unchecked", "rawtypes" })
	private void confirm(String commandId) {
		List<SahighRecord> list = getSelectDataList();
		// With nothing selected, the command is dropped without a message or a server call.
		if(list==null || list.size()==0){
			return ;
		}
		sendToServer(commandId);
		
	}
	 
	 /**
	  * 终止
	  * @param commandId
	  */
	 @SuppressWarnings({ "unchecked", "rawtypes" })
	private void invalid(String commandId) {
		 List<SahighRecord> list = getSelectDataList();
			if(list==null || list.size()==0){
				return ;
			}
			sendToServer(commandId);
		
	}
	/**
	 * 只有初始状态且没有流程流动的单据可以编辑
	 */
	@Override
	public boolean canModify() {
		SahighRecord cdSadoc=(SahighRecord)getSelectData();		
		Long usestatus=cdSadoc.getUsestatus();
		// A null use status counts as not initial, so such rows cannot be modified.
		if(	usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(cdSadoc)){
			return true;
		}else{
			return false;
		}
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
	/**
	 *没有新增、修改和删除功能
	 */
	@Override
	protected Vector<String> getUnVisibleCommand(){
		// The three hidden command ids are added on every call before the superclass returns its
		// vector.
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
		
	}

	public boolean isUsePagination(){
		 return false;
	 }

	@Override
	public EOTForm getPropertyForm() {
		// Uses model id "sahighRecord", the same id the view passes to its forms.
		return new SahighRecordForm( new SahighRecord(),"sahighRecord");
	}
	
}
