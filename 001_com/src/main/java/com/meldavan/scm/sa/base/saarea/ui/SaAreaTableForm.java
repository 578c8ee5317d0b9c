/*
 * Client-side grid of sales-area records that adds confirm and invalid commands to the inherited
 * ones. New rows are pre-filled from the logged-in user's employee and entry, and every query is
 * narrowed to that entry. Editing and deleting are offered only for a record still in the initial
 * use status whose workflow state allows it. Confirm and invalid reach the server only when at
 * least one row is selected.
 */
package com.meldavan.scm.sa.base.saarea.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.saarea.domain.SaArea;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("serial")
public class SaAreaTableForm
		extends
		EOTTableForm
		implements
		ApplicationListener {

	public SaAreaTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaAreaTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * No child form is created, so this grid has no detail table.
	 */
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
		SaArea saArea = new SaArea();
		saArea.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saArea.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		saArea.setModdate(getServerSysdate());
		saArea.setModmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		saArea.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return saArea;
	}

	@Override
	protected void registerCommands() {
		// Both ids must match the strings tested in doExecuteCommand; they are added before the
		// inherited commands.
		addCommand("confirm");
		addCommand("invalid");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("invalid")) {
			invalid(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void invalid(String commandId) {
		List<SaArea> list = getSelectDataList();
		// With nothing selected, the command is dropped without a message and no server call is
		// made.
		if (list == null || list.size() == 0) {
			return;
		}

		sendToServer(commandId);
	}

	private void confirm(String commandId) {
		List<SaArea> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}

	@Override
	public boolean canModify() {
		// Returns true only when usestatus equals USESTATUS_INITIAL and isWfEditable accepts the
		// record; a null usestatus gives false.
		SaArea cdSadoc = (SaArea) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		// Same rule as canModify, so editing and deleting are allowed for exactly the same
		// records.
		SaArea cdSadoc = (SaArea) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)) {
			return true;
		}
		return false;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// The inherited condition list gets one more entry tying entryid to the logged-in entry,
		// so only that entry's areas are listed.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		return list;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaAreaForm(new SaArea(), "saArea");
	}
}
