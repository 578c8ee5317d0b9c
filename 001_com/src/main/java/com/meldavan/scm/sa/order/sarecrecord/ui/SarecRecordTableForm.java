/*
 * Shows SarecRecord rows whose only actions are confirm and unconfirm on the selected rows. The
 * new, modify, delete and save commands are hidden, and canModify and canDelete return false, so
 * records can't be edited here. beforeNew still prepares an entity with initial use status and new
 * EOT status. createChildForm returns null, so no child table is built.
 */
package com.meldavan.scm.sa.order.sarecrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SarecRecordTableForm extends EOTTableForm implements ApplicationListener {

	public SarecRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SarecRecordTableForm(EOTDataStore eotds, String resourceId) {
		super(eotds, resourceId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@SuppressWarnings("rawtypes")
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;

	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SarecRecord sarecRecord = new SarecRecord();
		sarecRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sarecRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return sarecRecord;
	}

	@Override
	protected void registerCommands() {
		// The two custom command ids are added before the inherited commands are registered.
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			this.confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			this.unconfirm(commandId);
		}
		// Runs for every command, including confirm and unconfirm after their selection check, so
		// the base class still handles them.
		super.doExecuteCommand(commandId);

	}

	/**
	 * 回退
	 */
	private void unconfirm(String commandId) {
		// With nothing selected the command is dropped silently; otherwise only the command id
		// goes to sendToServer, not the list.
		List<SarecRecord> list = this.getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		} else {
			sendToServer(commandId);
		}
	}

	/**
	 * 正式
	 */
	private void confirm(String commandId) {
		List<SarecRecord> list = this.getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		} else {
			sendToServer(commandId);
		}
	}

	/**
	 * 是否可修改
	 */
	@Override
	public boolean canModify() {
		return false;
	}

	/**
	 * 是否可删除
	 */
	@Override
	public boolean canDelete() {
		return false;
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SarecRecordForm(new SarecRecord(), "sarecRecord");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// These four commands are added to the hidden set before the inherited set is returned.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

}
