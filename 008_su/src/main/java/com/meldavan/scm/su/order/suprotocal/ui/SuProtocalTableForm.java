/*
 * Main grid of protocol headers, with a detail grid hung beneath it and two extra commands,
 * comfirm and over. Each command first requires every listed row to be saved and at least one row
 * to be selected. It then hands the matching action name to the inherited doAction.
 */
package com.meldavan.scm.su.order.suprotocal.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocal;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocalDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 协议主表表单
 * 
 * 
 */
public class SuProtocalTableForm extends EOTTableForm implements ApplicationListener {

	public SuProtocalTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuProtocalTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	/**
	 * Builds the detail grid with its own empty data store and wires the two forms both ways: the
	 * child gets this form as its parent, which its beforeNew needs to find the selected header,
	 * and this form records the child.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		SuProtocalDtlTableForm dtlTableForm = new SuProtocalDtlTableForm(dataStore, "suProtocalDtl");
		dtlTableForm.setPropertyForm(new SuProtocalDtlForm(new SuProtocalDtl(), "suProtocalDtl"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	protected void registerCommands() {
		// These ids must match the strings tested in doExecuteCommand.
		this.addCommand("comfirm");
		this.addCommand("over");
	}

	@Override
	public void doExecuteCommand(String commandId) {
		
		if ("comfirm".equals(commandId)) {
			comfirm();
		} else if("over".equals(commandId)) {
			over();
		}
		// Runs for every command, comfirm and over included, after the custom handling above.
		super.doExecuteCommand(commandId);
	}

	@SuppressWarnings("unchecked")
	public void over() {
		// Checks the final event list, while comfirm checks the data store's full list; any
		// unsaved row stops the action with a message asking the user to save first.
		List<SuProtocal> dataStoreList = getFinalEventList();

		if (dataStoreList == null || dataStoreList.size() < 1) {
			return;
		}

		for (SuProtocal dto : dataStoreList) {
			int dbStatus = dto.getDbStatus();
			if (dbStatus == EOTConstant.DBSTATUS_SAVED)
				continue;
			showMessage("", "请先保存！");
			return;
		}

		List<SuProtocal> oSelectList = this.getSelectDataList();

		// With nothing selected there is nothing to act on, so the method returns without a
		// message.
		if (oSelectList == null || oSelectList.size() < 1)
			return;

		this.doAction("over");
	}
	
	@SuppressWarnings("unchecked")
	public void comfirm() {
		List<SuProtocal> dataStoreList = this.getDataStore()
				.getAllDatasList();

		if (dataStoreList == null || dataStoreList.size() < 1) {
			return;
		}

		for (SuProtocal dto : dataStoreList) {
			int dbStatus = dto.getDbStatus();
			if (dbStatus == EOTConstant.DBSTATUS_SAVED)
				continue;
			showMessage("", "请先保存！");
			return;
		}

		List<SuProtocal> oSelectList = this.getSelectDataList();

		if (oSelectList == null || oSelectList.size() < 1)
			return;

		this.doAction("comfirm");
	}

	@Override
	public EOTEntity beforeNew() {
		SuProtocal suProtocal = new SuProtocal();
		// New headers start as temporary and are stamped with the logged-in employee and the
		// server's date, not the client clock.
		suProtocal.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		suProtocal.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suProtocal.setInputMan(ErpClientUserManager.getEmployee());
		suProtocal.setCredate(EOTServerHelper.getServerSysDate());
		return suProtocal;
	}

	public EOTForm getPropertyForm() {
		return new SuProtocalForm(new SuProtocal(), "suProtocal");
	}

	private Logger logger = LoggerFactory.getLogger(SuProtocalTableForm.class);

	

}
