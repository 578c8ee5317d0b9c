/*
 * Table form that lists YmSahighprice records and adds confirm and unconfirm commands, which send
 * the selected rows to the server only when at least one row is selected. New rows start in the
 * initial use status, stamped with the server date, the current employee and the current entry.
 * Edit and delete are allowed only while a row is still in that initial status and its workflow
 * permits editing. Property editing opens a YmSahighpriceForm.
 */
package com.meldavan.scm.pub.ym.ymsahighprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class YmSahighpriceTableForm extends EOTTableForm implements ApplicationListener{

	
	public YmSahighpriceTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public YmSahighpriceTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parent, ValueModel valueHolder, EventList masterList) {
		
		return null;
	}

	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	protected void registerCommands() {
		// These command names are the strings matched in doExecuteCommand and passed on to
		// sendToServer.
		addCommand("confirm"); 
		addCommand("unconfirm"); 
		
		super.registerCommands();
	}
	

	public void doExecuteCommand(String command) {
		if (command.equals("confirm")) {
			confirm(command);

		} else if (command.equals("unconfirm")) {
			unconfirm(command);

		} 
		

		// The base handler always runs as well, including after confirm or unconfirm, so it also
		// sees these two commands.
		super.doExecuteCommand(command);

	}

	private void unconfirm(String command) {
		List<YmSahighprice> list = this.getSelectDataList();
		// A missing or empty selection returns without any server call.
		if (list == null || list.size() == 0) {
			return;

		}
		this.sendToServer(command);

	}

	private void confirm(String command) {
		List<YmSahighprice> list = this.getSelectDataList();
		if (list == null || list.size() == 0) {
			return;

		}
		this.sendToServer(command);


	}

	public EOTEntity beforeNew() {
		YmSahighprice entity = new YmSahighprice();
		// The initial status set here is the one canModify and canDelete require, so freshly
		// created rows stay editable.
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		entity.setCredate(getServerSysdate());
		entity.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		entity.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return entity;
	}

	public boolean canModify() {
		YmSahighprice ymSahighprice = (YmSahighprice) this.getSelectData();
		Long usestatus = ymSahighprice.getUsestatus();
		// A null status counts as not editable; any status other than initial, or a workflow that
		// forbids editing, blocks the change.
		if (usestatus==null||!usestatus.equals(EOTConstant.USESTATUS_INITIAL) || !isWfEditable(ymSahighprice)){
			return false;     
		}
		return true;

	}

	public boolean canDelete() {
		YmSahighprice ymSahighprice = (YmSahighprice) this.getSelectData();
		Long usestatus = ymSahighprice.getUsestatus();
		if (usestatus==null||!usestatus.equals(EOTConstant.USESTATUS_INITIAL) || !isWfEditable(ymSahighprice)){
			return false;     
		}
		
		return true;
	}

	public EOTForm getPropertyForm() {

		return new YmSahighpriceForm(new YmSahighprice(), "ymSahighprice");
	}
	

	public boolean isMybatisQuery(){
		return true;
	}

}
