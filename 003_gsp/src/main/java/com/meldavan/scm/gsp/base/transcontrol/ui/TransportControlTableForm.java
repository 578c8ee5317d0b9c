/*
 * Table form for transport loading records, with a nested detail list and confirm and unconfirm
 * commands. beforeNew starts new rows in temporary status, and only temporary rows may be edited
 * or deleted. Confirm checks the selection, then that every listed row is saved, then that each
 * selected row is temporary, before passing the selection to sendToServer. Unconfirm runs the same
 * checks but demands formal status. createChildForm builds the detail list and attaches it through
 * addChildForm.
 */
package com.meldavan.scm.gsp.base.transcontrol.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.transcontrol.domain.TransportControl;
import com.meldavan.scm.gsp.base.transcontrol.domain.TransportControlDtl;
import com.meldavan.scm.pub.constant.BaseUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>Title: 运输装载设置</p>
 * <p>Description: 运输装载设置</p>
 */
public class TransportControlTableForm extends EOTTableForm implements ApplicationListener{
	/**
	 * 三个参数的构造函数，用于子列表的嵌套。
	 * @param parentFormModel 父表form
	 * @param property 子列表在主表form中的字段
	 * @param formId 子列表form的id
	 */
	public TransportControlTableForm(HierarchicalFormModel parentFormModel,String property,String formId){
		super(parentFormModel, property, formId);

	}

	/**
	 * 两个参数的构造函数，用于非嵌套的列表
	 * @param dataStore
	 * @param formId 列表form的id
	 */
	public TransportControlTableForm(EOTDataStore dataStore ,String formId) {
		super(dataStore,formId);
	}

	/*
	 * 返回需要过滤的列
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#getFilterCols()
	 */
	public String[] getFilterCols() {
		
		// Every column is offered for filtering, since the filter list is the column property list
		// itself.
		return getColumnPropertyNames();
	}

	/**
	 * 创建子列表
	 * @param parentFormModel 父表formModel
	 * @param valueHolder 记录集合属性
	 * @param masterList 主列表默认的记录集合
	 * @return null
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
//		 明细
		String property = "transportControlDtl";
		// The detail table gets its own empty store and uses transportControlDtl as its form id,
		// the same model id that the detail view returns.
		EOTDataStore dataStore=new EOTDataStore();
		TransportControlDtlTableForm transportControlDtlTableForm = new TransportControlDtlTableForm(dataStore,property);
		// 设置明细的属性表单
		transportControlDtlTableForm.setPropertyForm(new TransportControlDtlForm(new TransportControlDtl(),property));
		//将主表set进子表
		transportControlDtlTableForm.setParentForm(this);
		//将子表添加到主表form中，并作为一个子Model
		addChildForm(transportControlDtlTableForm);

		//子表已通过addChildForm加入，不返回嵌套表
		return null;
	}

	
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
	
 	
	/**
	 * 注册命令:确定、回退确定
	 */
	protected void registerCommands() {
		// These ids are the ones doExecuteCommand tests for, so renaming one means changing both
		// places.
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}
	

	
	/*
	 * (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#doExecuteCommand(java.lang.String)
	 */
	public void doExecuteCommand(String commandId) { 
       if("confirm".equals(commandId)){
    	   confirm(commandId);
	   }else if("unconfirm".equals(commandId)){
		   unconfirm(commandId);
       }
		// Every command, confirm and unconfirm included, is also passed on to the inherited
		// handler, even when a check above ended the local branch early.
		super.doExecuteCommand(commandId);
	}

	/*
	 * 建立实体类
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#beforeNew()
	 */
	public EOTEntity beforeNew() {
		TransportControl transportControl = new TransportControl();
		// Temporary status is what canModify, canDelete and confirm require, so a new record can
		// be edited, deleted and later confirmed.
		transportControl.setUsestatus(BaseUsestatus.TEMPORARY);
		transportControl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		transportControl.setInputMan(ErpClientUserManager.getEmployee());
		transportControl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		transportControl.setCredate(EOTServerHelper.getServerSysDate());
		return transportControl;
	}
	
 
	/*
	 * 只有临时状态才能修改
	 * (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#canModify()
	 */
	public boolean canModify() {
		// A null status counts as not temporary and blocks editing.
		TransportControl transportControl = (TransportControl)getSelectData();
		if(transportControl.getUsestatus()!=null && transportControl.getUsestatus().equals(BaseUsestatus.TEMPORARY)){
			return true;
		}
		return false;
	}
	
	/*
	 * 只有临时状态才能删除
	 * (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#canDelete()
	 */
	public boolean canDelete() {
		// Same rule as canModify: deletion is allowed only while the status equals TEMPORARY.
		TransportControl transportControl = (TransportControl)getSelectData();
		if(transportControl.getUsestatus()!=null && transportControl.getUsestatus().equals(BaseUsestatus.TEMPORARY)){
			return true;
		}
		return false;
	}
	
	private void confirm(String commandId){
		// The selection is what gets sent, but the save check below walks the whole final event
		// list.
		List list = getSelectDataList();
		EventList finalEventList = this.getFinalEventList();
		//检测选择有没有数据
		if(list.size()<=0){
			showMessage("提示","请选择一条单据进行确定!");
			return ;
		}
		// 检测是否与数据库一致
		for (int i = 0; i < finalEventList.size(); i++) {
			TransportControl transportControl = (TransportControl)finalEventList.get(i);
			if(transportControl.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
				showMessage("提示","没有保存不能确定,请先保存!");
				return;
			}
		}
		
		// One non-temporary row in the selection stops the whole batch, so nothing is sent
		// partially.
		for (int i = 0; i < list.size(); i++) {
			TransportControl transportControl = (TransportControl)list.get(i);
			Long usestatus = transportControl.getUsestatus();
			if (!usestatus.equals(BaseUsestatus.TEMPORARY)) {
				showMessage("提示","只有临时状态的单据才可以确定!");
				return;
			}
		}
		// 提交服务器确定
		sendToServer(commandId,list);
	}
	
	private void unconfirm(String commandId) {

		List list = getSelectDataList();
		EventList finalEventList = this.getFinalEventList();
		//检测选择有没有数据
		if(list.size()<=0){
			showMessage("提示","请选中数据后回退确定!");
			return ;
		}
		// 检测是否与数据库一致
		for (int i = 0; i < finalEventList.size(); i++) {
			TransportControl transportControl = (TransportControl)finalEventList.get(i);
			if(transportControl.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
				showMessage("提示","没有保存不能确定,请先保存!");
				return;
			}
		}
		
		for (int i=0;i<list.size();i++) {
			TransportControl transportControl = (TransportControl)list.get(i);
			Long usestatus = transportControl.getUsestatus();
			// Reverse of confirm: every selected row must be FORMAL, otherwise nothing is sent.
			if(!usestatus.equals(BaseUsestatus.FORMAL)){
				showMessage("提示","单据不是正式状态，不能回退确定！");
				return;
			}
		}
		// 提交服务器回退确定
		sendToServer(commandId,list);

	}
	
    /*
     * (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#isMybatisQuery()
     */
    public boolean isMybatisQuery() {
        return true;
    }



    public EOTForm getPropertyForm() {
        // Uses the fixed id transportControl, the same value TransportControlView returns from
        // getModelId.
        return new TransportControlForm(new TransportControl(),"transportControl");
    }
	
 
}
