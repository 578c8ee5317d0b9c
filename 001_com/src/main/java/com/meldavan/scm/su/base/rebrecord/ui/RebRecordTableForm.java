/*
 * Displays rebate records in a grid that cannot be used for creating, editing, deleting or saving.
 * Its one action is a "confirm" command. When confirm runs, the selected rows are checked and sent
 * to the server only if at least one has usestatus 1; the server then promotes those records to
 * the formal state. The grid's queries go through MyBatis, and its property form reuses the
 * rebRecord module id.
 */
package com.meldavan.scm.su.base.rebrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.rebrecord.domain.RebRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RebRecordTableForm extends EOTTableForm implements ApplicationListener{
	/**
	 * 构造函数。（不得更改）
	 * 
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public RebRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	/**
	 * 构造函数。（不得更改）
	 * 
	 * @param dataStore
	 * @param formId
	 */
	public RebRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * 本类新增的一个方法，获取允许过滤的列
	 */	
	public String[] getFilterCols() {
		// Every column property can be filtered.
		return getColumnPropertyNames();
	}
	
	/**
	 * 创建子表单。（不得更改）
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Null means this grid has no child detail table.
		return null;
	}
	
	/**
	 * 注册命令。（扩充）
	 * 
	 * @see EOTTableForm#registerLocalCommands()
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {
		List commandids = super.registerLocalCommands();
		return commandids;
	}

	/**
	 * 新建实体，（扩充)
	 * 
	 * @see AbstractTableForm#beforeNew()
	 */	
	@Override
	public EOTEntity beforeNew() {		
		// A new record starts with USESTATUS_INITIAL and EOTSTATUS_NEW, although the New button is
		// hidden below.
		RebRecord rebRecord = new RebRecord();
		rebRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		rebRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);	
		return rebRecord;
	}
	
	/**
	 * 获取主表属性界面。（必须填写）
	 * 
	 * @see EOTTableForm#getPropertyForm()
	 */		
	@Override
	public EOTForm getPropertyForm() {		
		// Uses the same rebRecord module id as RebRecordView.getModelId.
		return new RebRecordForm(new RebRecord(), "rebRecord");
	}
	
	/**
	 * 当前表是否使用mybatis进行数据库查询.
	 * 
	 * @return true 使用mybatis做数据库查询 , 否则 false
	 */
	public boolean isMybatisQuery(){		
		// True sends this grid's queries through MyBatis.
		return true;
	}
	
	/**
	 * 标志指定实体是否允许被修改，（扩充)
	 * 
	 * @see com.meldavan.platform.gui.baseui.AbstractTableForm#canModify()
	 */
	@Override
	public boolean canModify() {
		// The local flag is always true, so the result comes entirely from super.canModify().
		boolean canmodify = true;		
		if (!canmodify) {
			return false;
		}
		return super.canModify();
	}
	/**
	 * 设置 不可见的按钮（不得更改）
	 * 
	 */
	@Override
    protected Vector<String> getUnVisibleCommand() {
		// Hiding New, Modify, Delete and Save leaves records read-only in this grid; status
		// changes only through confirm.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	/*正式确认按钮*/
	@Override
	protected void registerCommands() {
		// confirm is added before the inherited commands are registered.
		addCommand("confirm");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		// Only confirm gets the local check. Every command, confirm included, is still passed to
		// super afterwards, even when the check stopped early.
		if(commandId.equals("confirm")){
			changeusestatus(commandId);	
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * sendToServer receives only the command id. The filtered list is used just to decide whether
	 * any selected row is temporary.
	 */
	private void changeusestatus(String commandId){
		List userstate= this.getSelectDataList();
		if(userstate == null || userstate.size() == 0)
		{
			return;			
		}
		List usestateList = new ArrayList();
		for(int i=0;i<userstate.size();i++){
			RebRecord rebRecord =(RebRecord) userstate.get(i);
			Long usestate = rebRecord.getUsestatus();
			// A selected row with a null usestatus throws NullPointerException here. The 1l
			// literal is boxed to a Long, so equals compares numeric values.
			if(usestate.equals(1l)){
				usestateList.add(rebRecord);
			}
		}
		if(usestateList==null || usestateList.size()==0){
			// Shown when nothing selected has status 1, for example when every selected row is
			// already 2.
			showMessage("提示","已选项不是临时状态");
			return;
		}
		sendToServer(commandId);
	}
	
}
