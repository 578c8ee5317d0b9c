/*
 * Table form listing margin records. beforeNew fills in defaults for a new row, and canModify and
 * canDelete allow edits only on rows still in the initial status that the workflow lets be edited.
 * The confirm and unconfirm commands forward the selected rows to the server. doExecuteCommand
 * routes those two commands and then passes every command on to the parent. Opening a row for
 * editing uses BzjMarginForm.
 */
package com.meldavan.scm.pub.bzj.margin.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.bzj.margin.domain.BzjMargin;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class BzjMarginTableForm extends EOTTableForm implements
		ApplicationListener {

	public BzjMarginTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public BzjMarginTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Returns null, so this table builds no child detail table under the margin list.
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		List commandlist = super.registerLocalCommands();
		
		return commandlist;
	}

	/**
	 * Sends the command to the server only when at least one row is selected. A null or empty
	 * selection makes this method do nothing.
	 */
	private void unconfirm(String commandId) {
		List<LpSuhighprice> list = this.getSelectDataList();
		if (list != null && list.size() != 0) {
			sendToServer(commandId);
		}
	}

    /**
     * Same guard as unconfirm: an empty selection sends nothing, and otherwise the command id is
     * sent as is.
     */
    private void confirm(String commandId) {
		List<LpSuhighprice> list = this.getSelectDataList();
		if (list != null && list.size() != 0) {
			sendToServer(commandId);
		}
	}
    
	@Override
	public EOTEntity beforeNew() {
		// Defaults for a new row: initial use status, new EOT status, the current employee and
		// entry, margin type 1, and a memo marking the row as entered by hand.
		BzjMargin bzjMargin = new BzjMargin();
		bzjMargin.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		bzjMargin.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Takes the creation date from the server instead of the client clock, so all new rows
		// share one time source.
		bzjMargin.setCredate(this.getServerSysdate());
		bzjMargin.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		bzjMargin.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		bzjMargin.setMargintype(1L);
		bzjMargin.setMarginmemo("手工添加");
		return bzjMargin;
	}
	@Override
	public boolean canModify() {
		// Assumes a row is selected. A null usestatus gives false, and so does any status other
		// than the initial one; both checks must pass before the workflow check counts.
		BzjMargin bzjMargin = (BzjMargin) this.getSelectData();
		Long usestatus = bzjMargin.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(bzjMargin))
			return true;
		else
			return false;
	}
	@Override
	public boolean canDelete() {
		// Uses the same rule as canModify, so a row can be deleted exactly when it can be edited.
		BzjMargin bzjMargin = (BzjMargin) this.getSelectData();
		Long usestatus = bzjMargin.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(bzjMargin))
			return true;
		else
			return false;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new BzjMarginForm(new BzjMargin(),"bzjMargin");
	}
	
	@Override
	protected void registerCommands() {
		// Adds confirm before the parent registers its own commands.
		addCommand("confirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// After confirm or unconfirm has run, execution falls through to super.doExecuteCommand,
		// so the parent also handles these command ids.
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
}
