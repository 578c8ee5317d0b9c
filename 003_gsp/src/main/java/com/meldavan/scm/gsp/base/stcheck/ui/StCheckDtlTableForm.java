/*
 * Table of detail lines under a parent move-out order. New, modify and delete are allowed only
 * while the parent is in its initial status. New lines come pre-linked to the parent. A
 * finishAdjust command sends the selected lines to the server only when the order is confirmed.
 * Lines load through MyBatis, relate to the parent through moveid, and are edited in
 * StCheckDtlForm. The query and save commands are hidden.
 */
package com.meldavan.scm.gsp.base.stcheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.StMoveOrderConstant;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StCheckDtlTableForm extends EOTTableForm implements ApplicationListener{

	/**
	 * Either nested under a parent form model by property, or standalone over a data store, as
	 * StCheckDtlView builds it.
	 */
	public StCheckDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StCheckDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols()
	{
		return this.getColumnPropertyNames();
	}

	/**
	 * Returning null means these lines have no nested table below them.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,EventList masterList) {
		return null;
	}
	/**
	 * 注册局部命令
	 */
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * 注册命令
	 */
	protected void registerCommands() {
		this.addCommand("finishAdjust");
		super.registerCommands();
	}
	public void doExecuteCommand(String commandId)
	{
		// The superclass handler still runs after finishAdjust, for this command as for every
		// other.
		if(commandId.equals("finishAdjust")){
			finishAdjust(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * A null usestatus is let through. Any status other than confirmed shows a prompt and returns
	 * before anything is sent.
	 */
	private void finishAdjust(String commandId){
		StMvoutOrder stCheck = (StMvoutOrder)getSelectData();
		Long usestatus = stCheck.getUsestatus();
		if(usestatus != null){
			if(!usestatus.equals(StMoveOrderConstant.USESTATUS_CONFIRM)){
				this.showMessage("提示", "总单不是确定状态,不能进行该操作！");
				return;
			}
		} 
		List list = this.getSelectDataList();
		// All selected rows are sent, with the command id itself naming the server action.
		this.sendToServer(commandId, list);
	}

	/**
	 * A new line starts in initial use status and new eot status, with reservestatus 1. It is
	 * attached to the order currently selected in the parent form.
	 */
	public EOTEntity beforeNew(){
		StMvoutOrder stMvoutOrder = (StMvoutOrder)this.getParentForm().getSelectData();
		StMvoutOrderDtl stCheckDtl = new StMvoutOrderDtl();
		stCheckDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		stCheckDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		stCheckDtl.setReservestatus(1L);
		stCheckDtl.setStMvoutOrder(stMvoutOrder);
		return stCheckDtl;
	}

	public EOTForm getPropertyForm() {
		StCheckDtlForm stCheckDtlPropertyForm = new StCheckDtlForm(
				new StMvoutOrderDtl(), "stCheckDtl");
		return stCheckDtlPropertyForm;
	}

	public String getParentRelateName() throws Exception {
		return "moveid";
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Marks query and save as hidden on every call, then returns the superclass vector.
	 */
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand() ;
	}

	/**
	 * 总单不是临时状态时不能新增细单<br>
	 * return boolean<br>
	 */
	
	public boolean canNew(){
		StMvoutOrder stMvoutOrder = (StMvoutOrder)this.getParentForm().getSelectData();
		Long usestatus = stMvoutOrder.getUsestatus();
		if(usestatus != null){
			if(!usestatus.equals(StMoveOrderConstant.USESTATUS_INITIAL)){
				this.showMessage("提示", "总单不是临时状态，不能新增细单！");
				return false;
			}
		}
		return true;
	}
	/**
	 * Same initial-status rule as canNew, but it refuses silently with no prompt. A null usestatus
	 * allows the edit.
	 */
	public boolean canModify(){	
		StMvoutOrder stMvoutOrder = (StMvoutOrder)this.getParentForm().getSelectData();
		Long usestatus = stMvoutOrder.getUsestatus();
		if(usestatus != null){
			if(!usestatus.equals(StMoveOrderConstant.USESTATUS_INITIAL)){
				return false;
			}
		}
		return true;
	}
	/**
	 * Same initial-status rule as canNew, with its own prompt. A null usestatus allows deletion.
	 */
	public boolean canDelete(){	
		StMvoutOrder stMvoutOrder = (StMvoutOrder)this.getParentForm().getSelectData();
		Long usestatus = stMvoutOrder.getUsestatus();
		if(usestatus != null){
			if(!usestatus.equals(StMoveOrderConstant.USESTATUS_INITIAL)){
				this.showMessage("提示", "总单不是临时状态，不能删除细单！");
				return false;
			}
		}
		return true;
	}
};
