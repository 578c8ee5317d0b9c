/*
 * Goods list table on the client. It seeds new records with temporary status, creator and
 * organisation, and allows edit and delete only on temporary rows that are still editable in
 * workflow. It also adds confirm and unconfirm commands that send the selected rows to the server.
 * Editing opens SuGoodsForm, and there is no child table.
 */
package com.meldavan.scm.su.base.bdsu.sugoods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuGoodsTableForm extends EOTTableForm implements ApplicationListener{


	public SuGoodsTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuGoodsTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Every column is offered as a filter.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returning null means the table has no detail form beneath it.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList){
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SuGoods suGoods = new SuGoods();
		//设置使用状态为临时
		suGoods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		//设置单据状态为新建
		suGoods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		//设置创建日期
		suGoods.setCredate(getServerSysdate());
		//设置录入人
		suGoods.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		//设置录入组织机构
		suGoods.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return suGoods;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SuGoodsForm(new SuGoods(),"suGoods");
	}

	@Override
	protected void registerCommands(){
		// Adds the confirm and unconfirm ids on top of the inherited commands.
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			this.confirm(commandId);
		}else if(commandId.equals("unconfirm")){
			this.unconfirm(commandId);
		}
		// The base handler runs for every command, including confirm and unconfirm after their own
		// handling.
		super.doExecuteCommand(commandId);
	}

	private void unconfirm(String commandId) {
		List<SuGoods> list = this.getSelectDataList();
		// With nothing selected, nothing is sent to the server.
		if (list == null || list.size() == 0)
			return;
		sendToServer(commandId);
	}

	private void confirm(String commandId) {
		List<SuGoods> list = this.getSelectDataList();
		if (list == null || list.size() == 0)
			return;
		sendToServer(commandId);
	}

	@Override
	public boolean canModify() {
		SuGoods xjSales=(SuGoods)getSelectData();
		Long usestatus = xjSales.getUsestatus();
		// Editable only when usestatus is the initial constant and isWfEditable agrees; a null
		// usestatus gives false. The service's checkCanSave repeats its own status check on save.
		if(usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(xjSales)){
			return true;
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		SuGoods lpsasuhighrecord=(SuGoods)getSelectData();
		Long usestatus = lpsasuhighrecord.getUsestatus();
		// Deletion follows the same rule as canModify.
		if(usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(lpsasuhighrecord)){
			return true;
		}
		return false;
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

}
