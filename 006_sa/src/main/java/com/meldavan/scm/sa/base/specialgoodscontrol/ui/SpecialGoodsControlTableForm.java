/*
 * List view of control records with confirm and unconfirm commands and with edit and delete guards
 * based on status. beforeNew starts each new row as temporary (status 1) and assigns it to the
 * logged-in user's enterprise. Both commands are first checked on the client against the status of
 * the selected rows and then sent to the server, where the service locks and re-checks the record.
 * doExecuteCommand always passes the command on to the superclass afterwards.
 */
package com.meldavan.scm.sa.base.specialgoodscontrol.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.specialgoodscontrol.domain.SpecialGoodsControl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 * 特殊商品控制表单
 **/
public class SpecialGoodsControlTableForm extends EOTTableForm implements ApplicationListener { 
	@SuppressWarnings("unchecked")
	public SpecialGoodsControlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel,property,formId);
	}
	
	public SpecialGoodsControlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	@Override	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, @SuppressWarnings("rawtypes") EventList masterList) {
		new EOTDataStore();
		return null;
	}
	
	@Override
	@SuppressWarnings("rawtypes")
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}	
	
	@Override
	public EOTEntity beforeNew() {
		SpecialGoodsControl specialGoodsControl = new SpecialGoodsControl();
		// USESTATUS_INITIAL is set first but overwritten below with 1, so a new record always
		// starts as temporary.
		specialGoodsControl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		specialGoodsControl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		//设置所属企业
		Entry entry = ErpClientUserManager.getEntry();
		specialGoodsControl.setEntry(entry);
		specialGoodsControl.setEntryid(entry.getEntryid());
		//默认"编辑状态"(临时状态)
		specialGoodsControl.setUsestatus((long)1);
		return specialGoodsControl;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SpecialGoodsControlForm(new SpecialGoodsControl(), "specialGoodsControl");
	}

	@Override
	public String getNamespace() {
		return getDefaultNamespace();
	}

	@Override
	public String getQueryId() {
		return getDefaultQueryId("SpecialGoodsControl");
	}

	@Override
	protected void registerCommands() {
		// confirm and unconfirm are added before the inherited commands are registered.
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// These two branches only run the client-side checks; super.doExecuteCommand is reached
		// for every command id, these two included.
		if(commandId.equals("confirm")){
			changeusestatus(commandId);		
		}
		if(commandId.equals("unconfirm")){
			unconfirm(commandId);		
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Returns quietly for an empty selection. If at least one selected row has status 1, the
	 * command is sent once, because the filtered list only decides between sending and showing the
	 * message. A selected row with a null status makes equals throw NullPointerException.
	 */
	private void changeusestatus(String commandId){
		List userstate=getSelectDataList();
		if(userstate==null||userstate.size()==0)return;
		List usestateList = new ArrayList();
		for(int i = 0; i < userstate.size(); i++){
			SpecialGoodsControl specialGoodsControl = (SpecialGoodsControl)userstate.get(i);
			Long usestate= specialGoodsControl.getUsestatus();
			if(usestate.equals(1L)){//仅不是正式状态,才能变为正式
				usestateList.add(specialGoodsControl);
			}
		}
		if(usestateList==null||usestateList.size()==0){
			showMessage("提示", "已选项不是临时状态");
		}else{
			sendToServer(commandId);
		}
		
	}
	
	/**
	 * Same pattern as changeusestatus, but it needs at least one selected row with status 2 before
	 * sending.
	 */
	private void unconfirm(String commandId){
		List userstate=getSelectDataList();
		if(userstate==null||userstate.size()==0)return;
		List usestateList = new ArrayList();
		for(int i = 0; i < userstate.size(); i++){
			SpecialGoodsControl specialGoodsControl = (SpecialGoodsControl)userstate.get(i);
			Long usestate= specialGoodsControl.getUsestatus();
			if(usestate.equals(2L)){//仅正式,才能撤销(2代表正式)
				usestateList.add(specialGoodsControl);
			}
		}
		if(usestateList==null||usestateList.size()==0){
			showMessage("提示", "已选项不是正式状态");
		}else{
			sendToServer(commandId);
		}
		
	}

	/**
	 * 只有除了正式状态的数据才能修改
	 */
	@Override
	public boolean canModify() {
		// A null status counts as 0, and editing is blocked for status 0 or 2 and for any record
		// the workflow check refuses. Otherwise the inherited rule decides; for example, status 1
		// with isWfEditable true defers to super.canModify.
		SpecialGoodsControl specialGoodsControl=(SpecialGoodsControl)this.getSelectData();
		Long userstate= specialGoodsControl.getUsestatus()==null?0:specialGoodsControl.getUsestatus();
		if(!userstate.equals(2L)&&!userstate.equals(0L)
				&& isWfEditable(specialGoodsControl)){
			return super.canModify();
		}else{
			return false;
		}
	}

	/**
	 * 只有不是正式状态的数据才能删除
	 */
	@Override
	public boolean canDelete() {
		// Applies the same status and workflow test as canModify, but shows a message whenever it
		// refuses.
		SpecialGoodsControl specialGoodsControl=(SpecialGoodsControl)this.getSelectData();
		Long userstate= specialGoodsControl.getUsestatus()==null?0:specialGoodsControl.getUsestatus();
		if(!userstate.equals(2L)&&!userstate.equals(0L) 
				&& isWfEditable(specialGoodsControl)){
			return super.canDelete();
		}else{
			 showMessage("提示", "状态为正式  不能删除");
			return false;
		}
	
	}
	

}
