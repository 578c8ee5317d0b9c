/*
 * Table form that lists CusOffice rows under a parent customer form, linked through the customid
 * property and loaded by MyBatis query. New rows take defaults and the customer id selected in the
 * parent. Rows with usestatus 2 cannot be modified, and no row can be deleted. The confirm and
 * temporary commands send the current selection to the server, while delete, save and query are
 * hidden.
 */
package com.meldavan.scm.pub.base.cusOffice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.cusOffice.domain.CusOffice;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *  总部信息  表格窗体定义
 */
public class CusOfficeTableForm extends EOTTableForm implements ApplicationListener{

	public CusOfficeTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * @param dataStore
	 * @param formId
	 */
	public CusOfficeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	/**
	 * Returns null, so this table has no nested child table.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@SuppressWarnings("rawtypes")
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * Builds the entity for a new row from the server time and the logged-in employee. A Customer
	 * must be selected in the parent form, because its customid links the new row to it.
	 */
	@Override
	 public EOTEntity beforeNew() {
		CusOffice entity = new CusOffice();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);//初始化，使用状态
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);//新建状态
		entity.setUsestatus(1L);//使用状态
		entity.setCredate(this.getServerSysdate());//当前时间
		entity.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());//当前人员信息
		entity.setInputMan(ErpClientUserManager.getEmployee());//输入人员
		Customer cus = (Customer) this.getParentForm().getSelectData();
		entity.setCustomid(cus.getCustomid());
		return entity;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new CusOfficeForm(new CusOffice(), "cusOffice");
	}
	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * Only usestatus 2 blocks editing; a null or any other value allows it, so a row with 1
	 * returns true.
	 */
	@Override
	public boolean canModify() {
		// 获取选中对象
		CusOffice cusOffice = (CusOffice) getSelectData();
		Long usestatus = cusOffice.getUsestatus();
		if (usestatus != null && usestatus == 2) {
			return false;
		} else
			return true;
		
	}

	@Override
	public boolean canDelete() {
		return false;
	}
	public String getParentRelateName() throws Exception {
		return "customid";
	}
	/**
	 * The two custom commands are registered before the inherited ones.
	 */
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("temporary");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if(commandId.equals("confirm")){
			changeusestatus(commandId);
		}
		if(commandId.equals("temporary")){
			temporary(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	/**
	 * Sends the command to the server only when at least one row is selected; a null or empty
	 * selection does nothing.
	 */
	private void changeusestatus(String commandId) {
		List userstate = this.getSelectDataList();
		if(userstate==null||userstate.size()==0){
			return;
		}
		sendToServer(commandId);
	}

	public void temporary(String commandId) {
		List userstate = this.getSelectDataList();
		if(userstate==null||userstate.size()==0){
			return;
		}
		sendToServer(commandId);
	}
	
	/**
	 * Adds delete, save and query to the hidden commands, then returns the inherited list that
	 * holds them.
	 */
	protected Vector<String> getUnVisibleCommand(){
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
}
