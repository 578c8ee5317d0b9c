/*
 * Client table that lists price-change records without editing and adds two workflow commands,
 * sendToMany and sendToLeader. Each command checks every selected record's userstatus on the
 * client, then hands the whole selection to sendToServer. A single record in the wrong state
 * cancels the whole batch. Modify and new-form commands are hidden, and canModify returns false,
 * so rows are only viewed and sent from here.
 */
package com.meldavan.scm.su.order.suprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suprice.domain.SuModifyPrice;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
* 变价申请单表体表单定义类
*/
public class SuModifyPriceTableForm extends EOTTableForm implements ApplicationListener{

	public SuModifyPriceTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuModifyPriceTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	public boolean canModify() {
		return false;
	}
	
	@Override
	protected void registerCommands() {
		// Registers the two workflow command ids so that doExecuteCommand can receive them.
		addCommand("sendToMany");
		addCommand("sendToLeader");
		super.registerCommands();
	}
	/**
	 * Runs the matching workflow step, then always passes the id on to the base class so the
	 * inherited commands keep working.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("sendToMany")){
			sendToMany(commandId);
		}else if (commandId.equals("sendToLeader")) {
			sendToLeader(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Sends the selection only if every record is still at status 0. For example, with statuses 0,
	 * 0, 1 the loop shows the message at the third record and sends nothing. An empty or null
	 * selection only shows the "please select" prompt.
	 */
	private void sendToMany(String commandId){
		List list = getSelectDataList();
		if (list!=null && list.size()>0){
			for(int i=0;i<list.size();i++){
				SuModifyPrice saModifyPrice = (SuModifyPrice)list.get(i);
				if (!saModifyPrice.getUserstatus().equals(0L)){
					showMessage("提示", "单据不是临时状态不能报财务！");
					return;
				}
			}
			sendToServer(commandId, list);
		}else{
			showMessage("提示", "请选择数据！");
		}
	}
	
	/**
	 * Same pattern as sendToMany, except every selected record must be at status 1, the value that
	 * the sendToMany step writes.
	 */
	private void sendToLeader(String commandId){
		List list = getSelectDataList();
		if (list!=null && list.size()>0){
			for(int i=0;i<list.size();i++){
				SuModifyPrice saModifyPrice = (SuModifyPrice)list.get(i);
				if (!saModifyPrice.getUserstatus().equals(1L)){
					showMessage("提示", "单据不是报财务状态不能报总经理！");
					return;
				}
			}
			sendToServer(commandId, list);
		}else{
			showMessage("提示", "请选择数据！");
		}
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Adds modify and new-form to the hidden commands before returning the inherited hidden list.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}	

	@Override
	public EOTEntity beforeNew() {
		SuModifyPrice suModifyPrice = new SuModifyPrice();
		suModifyPrice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suModifyPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suModifyPrice;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SuModifyPriceForm(new SuModifyPrice(),"suModifyPrice");
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}
