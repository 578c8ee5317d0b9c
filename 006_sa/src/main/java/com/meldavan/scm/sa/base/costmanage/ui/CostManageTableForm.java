/*
 * Lists the cost-management records for the current user's entry and backs the confirm, decide,
 * invalid and recount commands. doExecuteCommand sends each command id to a handler that checks
 * the selected rows' usestatus on the client. The handler shows a message and stops at the first
 * row that fails. Otherwise it sends the whole selection to the server under the same command id,
 * and the server repeats its own checks on locked rows. Deletion is hidden, new rows start as
 * initial, and processed rows cannot be modified.
 */
package com.meldavan.scm.sa.base.costmanage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CostManageTableForm extends EOTTableForm implements ApplicationListener {

	public CostManageTableForm(EOTDataStore dataStore, String formId){
		super(dataStore, formId);
	}
	
	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	public CostManageTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	protected void registerCommands() {
		addCommand("confirm");
		addCommand("decide");
		addCommand("invalid");
		addCommand("recount");
		super.registerCommands();	
	}

	/**
	 * Every id, whether handled here or not, also reaches super.doExecuteCommand afterwards, so
	 * the inherited handling runs after the local one.
	 */
	public void doExecuteCommand(String commandId) {
		if("confirm".equals(commandId)){
			confirm(commandId);
		}else if ("decide".equals(commandId)){
			decide(commandId);
		}else if ("invalid".equals(commandId)){
			invalid(commandId);
		}else if ("test".equals(commandId)){
			test(commandId);
		}else if ("recount".equals(commandId)){
			recount(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	
	private void test(String commandId) {
		sendToServer(commandId);	
	}

	/**
	 * Every selected row must be confirmed (status 2), which matches the server's rule for moving
	 * to processed.
	 */
	private void decide(String commandId) {
		// The selection is cast to CostManage, so the list must hold CostManage rows.
		List<CostManage> selectDataList = (List<CostManage>)getSelectDataList();
		if (selectDataList==null || selectDataList.size()<1){
			showMessage("提示", "请选择确定的数据进行操作！");
			return;
		}
		for(CostManage  object : selectDataList){
			if (!object.getUsestatus().equals(2L)){
				showMessage("提示", "所选数据有未确定状态数据！");
				return;
			}
		}
		sendToServer(commandId,selectDataList);
	}
	
	/**
	 * Blocks processed and void rows; reversed rows (status 4) pass here and are refused by the
	 * server instead.
	 */
	private void invalid(String commandId) {
		List<CostManage> selectDataList = (List<CostManage>)getSelectDataList();
		if (selectDataList==null || selectDataList.size()<1){
			showMessage("提示", "请选择确定的数据进行操作！");
			return;
		}
		for(CostManage  object : selectDataList){
			if(object.getUsestatus().equals(3L)){
				showMessage("提示", "所选数据有已处理状态数据！");
				return;
			}
			if(object.getUsestatus().equals(-1L)){
				showMessage("提示", "所选数据有作废状态数据！");
				return;
			}
		}
		sendToServer(commandId,selectDataList);
		
	}
	/**
	 * Only processed rows are blocked here; the server also refuses reversed ones.
	 */
	private void recount(String commandId) {
		List<CostManage> selectDataList = (List<CostManage>)getSelectDataList();
		if (selectDataList==null || selectDataList.size()<1){
			showMessage("提示", "请选择需要重新计算的数据进行操作！");
			return;
		}
		for(CostManage  object : selectDataList){
			if (object.getUsestatus().equals(3L)){
				showMessage("提示", "所选数据有已处理状态数据！");
				return;
			}
		}
		sendToServer(commandId,selectDataList);		
	}
	
	/**
	 * Processed, confirmed and void rows are blocked, so only initial or reversed rows are sent.
	 */
	private void confirm(String commandId) {
		List<CostManage> selectDataList = (List<CostManage>)getSelectDataList();
		if (selectDataList==null || selectDataList.size()<1){
			showMessage("提示", "请选择信息进行操作！");
			return;
		}
		for(CostManage  object : selectDataList){
			if(object.getUsestatus().equals(3L)){
				showMessage("提示", "所选数据有已处理状态数据！");
				return;
			}
			if(object.getUsestatus().equals(2L)){
				showMessage("提示", "所选数据有确定状态数据！");
				return;
			}
			if(object.getUsestatus().equals(-1L)){
				showMessage("提示", "所选数据有作废状态数据！");
				return;
			}
		}
		sendToServer(commandId, selectDataList);
	}
	
	// 隐藏删除按钮
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	
	/**
	 * New rows start from the platform's initial usestatus and new eotstatus constants.
	 */
	public EOTEntity beforeNew() {
		CostManage costManage = new CostManage();
		costManage.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		costManage.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return costManage;
	}


	/**
	 * Rows in status 3 are read-only; every other status may be edited.
	 */
	public boolean canModify() {
		CostManage costManage = (CostManage)getSelectData();
		if (costManage.getUsestatus().equals(3L)){
			return false;
		}else{
			return true;
		}
	}

	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}


	public EOTForm getPropertyForm() {
		return new CostManageForm(new CostManage(), "costManage" );
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// 按当前用户的entryid过滤
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// The entry filter is added to whatever conditions the superclass returns, so it narrows
		// them rather than replacing them.
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query  = HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		return list;
	}
	

	
}
