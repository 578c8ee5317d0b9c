/*
 * Grid of sales records for the current entry, the organisational unit stored in entryid. It
 * creates new rows with default stamps and adds confirm and unconfirm commands, which send the
 * command id to the server when at least one row is selected. Edit and delete are allowed only for
 * rows in initial status that the workflow still lets change. Rows are loaded through the MyBatis
 * query path in one unpaged result.
 */
package com.meldavan.scm.pub.lp.zylpsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ZyLpsalesTableForm extends EOTTableForm implements ApplicationListener{
	
	public ZyLpsalesTableForm(HierarchicalFormModel parentFormModel, String property, String formId){
		super(parentFormModel, property, formId);
	}
	
	public ZyLpsalesTableForm(EOTDataStore dataStore,String id){
		super(dataStore, id);
	}
	
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// This grid has no child detail table.
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
 		return commands;
 	}
	
	@Override
	public EOTEntity beforeNew() {
		ZyLpsales zyLpsales = new ZyLpsales();
		zyLpsales.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		zyLpsales.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The creator and creation date come from the logged-in employee and the server clock, not
		// from the client machine.
		zyLpsales.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());//开单人id
		zyLpsales.setCredate(getServerSysdate());//开单日期
		// Stamping the current entry matches the filter in appendExtraWheres, so the new row shows
		// in this grid.
		zyLpsales.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return zyLpsales;
	}

	@Override
	protected void registerCommands(){
		//注册自定义命令
		//自定命令加入commands 才能在界面上显示
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}
	
	public void doExecuteCommand(String commandId){
		if(commandId.equals("confirm")){
			confirm(commandId);
		}else if(commandId.equals("unconfirm")){
			unconfirm(commandId);
		}
		// The base handler still runs for every command, including confirm and unconfirm after
		// they have been sent.
		super.doExecuteCommand(commandId);
	}
	
	private void unconfirm(String commandId) {
		@SuppressWarnings("unchecked")
		List<ZyLpsales> list = (List<ZyLpsales>) this.getSelectDataList();
		// With nothing selected, the command ends here without contacting the server.
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}

	
	private void confirm(String commandId) {
		@SuppressWarnings("unchecked")
		List<ZyLpsales> list = (List<ZyLpsales>) this.getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}
	
	@Override
	public boolean canModify() {
		ZyLpsales cdSadoc = (ZyLpsales)getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		// Both conditions must hold: a null status counts as not initial, and isWfEditable must
		// also allow the row.
		if((usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) && isWfEditable(cdSadoc)){
			return true;
		}
		return false;
	}
	
	@Override
	public boolean canDelete() {
		ZyLpsales cdSadoc = (ZyLpsales)getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if((usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) && isWfEditable(cdSadoc)){
			return true;
		}
		return false;
	}
	
	public List<HighQuery> appendExtraWheres(){
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list=super.appendExtraWheres();
		// Restricts the list to rows of the logged-in user's entry.
		HighQuery query=HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		return list;
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public boolean isUsePagination() {
		// The whole filtered result is loaded at once.
		return false;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new ZyLpsalesForm(new ZyLpsales(), "zyLpsales");
	}
	
}
