/*
 * Master table for CdSudoc records that owns the confirm, unconfirm and createdef commands and the
 * rules for editing rows. Each command is checked here on the client and then sent to the server
 * for the selected rows. New rows are prefilled in beforeNew. Each row gets a CdSudtl detail table
 * as its child form. Rows can be modified or deleted only while they are in the initial use status
 * and the workflow allows editing.
 */
package com.meldavan.scm.pub.cd.cdsudoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CdSudocTableForm extends EOTTableForm implements
		ApplicationListener {
	public CdSudocTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CdSudocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Builds a CdSudtl detail table with its own empty data store and property form, links it back
	 * to this table and registers it through addChildForm; the method itself returns null.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		CdSudtlTableForm cdSudtlTableForm = new CdSudtlTableForm(
				dataStore, "cdSudtl");
		CdSudtlForm salesplanForm = new CdSudtlForm(
				new CdSudtl(), "cdSudtl");
		cdSudtlTableForm.setPropertyForm(salesplanForm);
		cdSudtlTableForm.setParentForm(this);
		addChildForm(cdSudtlTableForm);
		return null;
	}

	protected void registerCommands() {
		// Adds confirm to the command set, then lets the parent register the rest.
		super.addCommand("confirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		} else if (commandId.equals("createdef")) {
			createdef(commandId);
		}
		// This call runs for every command, including the three handled above, so the parent's
		// handling always follows any local check or send.
		super.doExecuteCommand(commandId);
	}

	private void createdef(String commandId) {
		List selectDataList = this.getSelectDataList();
		if (selectDataList != null && selectDataList.size() > 0) {
			// Every selected row must be saved and have use status 0, and a null status counts as
			// 0. The first row that fails shows a notice and nothing is sent; for example, with
			// three rows where the second is unsaved, the loop stops at index 1 and no row reaches
			// the server.
			for (int i = 0; i < selectDataList.size(); i++) {
				CdSudoc cdSudoc = (CdSudoc) selectDataList.get(i);
				int dbStatus = cdSudoc.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					this.showMessage("提示", "选中数据存在未保存记录，请先保存！");
					return;
				}
				Long usestatus = cdSudoc.getUsestatus() == null ? 0L : cdSudoc
						.getUsestatus();
				if (ObjectHelper.isNULL(usestatus)) {
					usestatus = 0L;
				}
				if (usestatus != 0L) {
					this.showMessage("提示", "选中数据不是临时状态！");
					return;
				}
			}
		} else {
			this.showMessage("提示", "请选择一条单据进行确定！");
			return;
		}
		// Unlike confirm and unconfirm, this passes the selected list itself to the server.
		this.sendToServer(commandId, selectDataList);
	}

	private void unconfirm(String commandId) {
		List<CdSudoc> list = this.getSelectDataList();
		// An empty or missing selection returns silently, without a notice.
		if (list == null || list.size() == 0) {
			return;
		}
		this.sendToServer(commandId);
	}

	private void confirm(String commandId) {
		List<CdSudoc> list = this.getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		this.sendToServer(commandId);
	}
	public boolean canModify(){
		CdSudoc cdSudoc=(CdSudoc) getSelectData();
		Long usestatus=cdSudoc.getUsestatus();
		// Both conditions are required: a row with a null status, or with any status other than
		// USESTATUS_INITIAL, is read-only whatever the workflow says.
		if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(cdSudoc)){
			return true;
		}else{
			return false;
		}
	}
	public boolean canDelete(){
		CdSudoc cdSudoc=(CdSudoc) getSelectData();
		Long usestatus=cdSudoc.getUsestatus();
		// Same rule as canModify, so a row that can be edited can also be deleted, and the
		// reverse.
		if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(cdSudoc)){
			return true;
		}else{
			return false;
		}
	}
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		CdSudoc cdSudoc = new CdSudoc();
		// New rows start in the initial use status and the new EOT status, which canModify and
		// canDelete later test. The creation date comes from the server clock, and the input man
		// and entry come from the logged-in client user.
		cdSudoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		cdSudoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		cdSudoc.setCredate(getServerSysdate());
		cdSudoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		cdSudoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return cdSudoc;
	}

	public EOTForm getPropertyForm() {
		return new CdSudocForm(new CdSudoc(), "cdSudoc");
	}

	public boolean isMybatisQuery() {
		return true;
	}
}
