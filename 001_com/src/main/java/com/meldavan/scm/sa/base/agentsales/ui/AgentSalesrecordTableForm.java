/*
 * Client table for agent sales records that hides the new, modify, delete and save commands and
 * adds confirm and unconfirm instead. Each of those is sent to the server under its own command
 * id, but only when rows are selected. beforeNew sets the starting state of a row, and canModify
 * decides whether it can be edited. Queries take the MyBatis path, and no child table is attached.
 */
package com.meldavan.scm.sa.base.agentsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AgentSalesrecordTableForm extends EOTTableForm implements ApplicationListener {
	public AgentSalesrecordTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AgentSalesrecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returning null attaches no detail table under this master table.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		AgentSalesrecord agentSalesrecord = new AgentSalesrecord();
		// New rows start in the initial use status and new EOT status, the same initial status
		// canModify requires.
		agentSalesrecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		agentSalesrecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return agentSalesrecord;
	}

	public EOTForm getPropertyForm() {
		return new AgentSalesrecordForm(new AgentSalesrecord(),
				"agentSalesrecord");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The ids are added before the base call, so the vector it returns already includes them.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands() {
		this.addCommand("confirm");
		this.addCommand("unconfirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			this.confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			this.unconfirm(commandId);
		}
		// The base handler still runs for every command id, including confirm and unconfirm, after
		// the local dispatch.
		super.doExecuteCommand(commandId);
	}

	private void unconfirm(String commandId) {
		List list = this.getSelectDataList();
		// Nothing selected means nothing is sent; sendToServer receives only the command id, not
		// the list.
		if ((list == null) || (list.size() == 0)) {
			return;
		}
		sendToServer(commandId);
	}

	private void confirm(String commandId) {
		List list = this.getSelectDataList();
		if ((list == null) || (list.size() == 0)) {
			return;
		}
		sendToServer(commandId);
	}

	/**
	 * 仅临时状态且流程可编辑时允许修改
	 */
	public boolean canModify() {
		// Both conditions must hold. An initial status with a non-editable workflow returns false,
		// and so does a null status.
		AgentSalesrecord xjSales = (AgentSalesrecord) this.getSelectData();
		Long usestatus = xjSales.getUsestatus();
		if ((usestatus != null) && (usestatus.equals(EOTConstant.USESTATUS_INITIAL))
				&& this.isWfEditable(xjSales)) {
			return true;
		}
		return false;
	}

	public boolean isMybatisQuery() {
		return true;
	}

}
