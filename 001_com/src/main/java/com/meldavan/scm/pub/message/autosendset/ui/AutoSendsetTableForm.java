/*
 * List view of message-setting records that adds confirm and unconfirm commands, fills defaults
 * for new rows, and allows editing or deleting only for records in initial status that workflow
 * still lets be edited. Searches are limited to the logged-in unit. Commands arrive in
 * doExecuteCommand; confirm and unconfirm reach sendToServer only when rows are selected, and
 * every command id also goes on to the base handler.
 */
package com.meldavan.scm.pub.message.autosendset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.message.autosendset.domain.AutoSendset;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AutoSendsetTableForm extends EOTTableForm implements ApplicationListener {

	public AutoSendsetTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AutoSendsetTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * A new record starts in initial use status with the server date, the logged-in employee and
	 * the logged-in unit, so the unit filter in appendExtraWheres finds it.
	 */
	@Override
	public EOTEntity beforeNew() {
		AutoSendset form = new AutoSendset();
		form.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		form.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		form.setCredate(this.getServerSysdate());
		form.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		form.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return form;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new AutoSendsetForm(new AutoSendset(), "autoSendset");
	}

	@Override
	protected void registerCommands() {
		// The two custom commands are added before the base class registers its own.
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		}
		// Runs for every command, including confirm and unconfirm, after their local handling.
		super.doExecuteCommand(commandId);
	}

	/**
	 * With nothing selected the command is dropped; otherwise only the command id is passed to
	 * sendToServer, and this method sends no rows itself.
	 */
	private void unconfirm(String commandId) {
		List<AutoSendset> list = this.getSelectDataList();
		if (list == null || list.size() == 0) {

		} else {
			sendToServer(commandId);
		}
	}

	private void confirm(String commandId) {
		List<AutoSendset> list = this.getSelectDataList();
		if (list == null || list.size() == 0) {

		} else {
			sendToServer(commandId);
		}
	}

	/**
	 * True only when the selected record's usestatus equals USESTATUS_INITIAL and isWfEditable
	 * accepts it; a null status gives false. canDelete applies the same test.
	 */
	@Override
	public boolean canModify() {
		AutoSendset cdSadoc = (AutoSendset) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null) {
			if (usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
				if (isWfEditable(cdSadoc)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		AutoSendset cdSadoc = (AutoSendset) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null) {
			if (usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
				if (isWfEditable(cdSadoc)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 查询只限当前登录单位的数据
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		Long entryId = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery extrahql = HighQuery.createHighQuery("entryid", entryId);
		list.add(extrahql);

		return list;
	}
}
