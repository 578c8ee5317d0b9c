/*
 * Grid of account-term change records. New rows get default values for the current user and entry,
 * and the confirm and unconfirm commands are sent to the server only when rows are selected.
 * Editing and deleting are allowed only for rows in initial status that the workflow still lets
 * the user edit. Every query is narrowed to the logged-in user's entry.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.customaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sacustomerinfo.customaccount.domain.CustomAccount;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *
 * <p>标题：客户账龄变更  表格表单</p>
 * <p>描述：该类定义了 客户账龄变更 表格表单的一些 列 和 按钮属性</p>
 *
 *
 */
public class CustomAccountTableForm extends EOTTableForm implements
ApplicationListener {

	public CustomAccountTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CustomAccountTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Returning null means the grid has no child detail table.
		return null;
	}
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		//new的状态设置  
		CustomAccount  customAccount=new CustomAccount();//传入默认的一条新数据
		// New rows start in initial status, which is the status canModify and canDelete require.
		customAccount.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		customAccount.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		customAccount.setCredate(this.getServerSysdate());
		customAccount.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// Tags the new row with the current user's entry, the same entry appendExtraWheres filters
		// on.
		customAccount.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return customAccount;
	} 
	@Override
	public EOTForm getPropertyForm() {
		return new CustomAccountForm(new CustomAccount(), "customAccount");
	} 

	protected void registerCommands() {
		// Registers "confirm" before the base commands.
		addCommand("confirm");
		super.registerCommands();
	}

	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		}

		// Runs for every command id, including confirm and unconfirm after they have been handled
		// above.
		super.doExecuteCommand(commandId);
	}

	/***
	 *
	 * 取消确定按钮对应点击事件
	 *
	 * @param commandId
	 */
	private void unconfirm(String commandId) {
		List<CustomAccount> list = getSelectDataList();
		// With nothing selected the request is silently skipped, and no server call is made.
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}
	/***
	 *
	 * 确定按钮对应点击事件
	 *
	 * @param commandId
	 */
	private void confirm(String commandId) {
		List<CustomAccount> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	
	}


	public boolean canModify() {
		CustomAccount customAccount = (CustomAccount )this.getSelectData();
		Long usestatus = customAccount.getUsestatus();
		// Example: a row with usestatus 1 or null, or one the workflow no longer allows to be
		// edited, returns false.
		if(usestatus == null || !usestatus.equals(EOTConstant.USESTATUS_INITIAL) || !this.isWfEditable(customAccount)) {
			return false;
		}
		return true;
	}
	/**
	 * Uses the same rule as canModify, so only editable rows can be deleted.
	 */
	public boolean canDelete() {
		CustomAccount customAccount = (CustomAccount )this.getSelectData();
		Long usestatus = customAccount.getUsestatus();
		if(usestatus == null || !usestatus.equals(EOTConstant.USESTATUS_INITIAL) || !this.isWfEditable(customAccount)) {
			return false;
		}
		return true;
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Adds an entryid condition so each user sees only their own entry's records.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		return list;
	}
	@Override
	public boolean isMybatisQuery() {
		// Returning true runs this grid's queries in MyBatis mode.
		return true;
	}


}
