/*
 * Grid of SuconDriver records that creates new temporary records and allows editing and deleting
 * only while a record is temporary and its workflow permits. It sends confirm and unconfirm to the
 * server for the selected rows. Commands arrive in doExecuteCommand, which forwards confirm and
 * unconfirm only when rows are selected and then passes every command to the base class as well.
 * Queries go through MyBatis, and the property form is a SuconDriverForm.
 */
package com.meldavan.scm.su.order.sucondriver.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.sucondriver.domain.SuconDriver;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuconDriverTableForm extends EOTTableForm implements ApplicationListener {
	
	public SuconDriverTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public SuconDriverTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {
        // Every displayed column can be used as a filter.
        return getColumnPropertyNames();
    }
    
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,  EventList masterList){
		return null;
	}
	
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	@Override
	public EOTEntity beforeNew() {
		SuconDriver suconDriver = new SuconDriver();
	    // New records start in the initial and new states, dated by the server clock and owned by
	    // the logged-in employee; comefrom is always 1 for records made here.
	    suconDriver.setUsestatus(EOTConstant.USESTATUS_INITIAL);
	    suconDriver.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	    suconDriver.setCredate(getServerSysdate());
	    suconDriver.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
	    suconDriver.setComefrom(1L);
	    return suconDriver;
	}

	protected void registerCommands() {
		// Only confirm is added here, while doExecuteCommand also handles an unconfirm id.
		addCommand("confirm");
		super.registerCommands();
	}

	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		}
		// Runs for every command, including confirm and unconfirm after they have been sent.
		super.doExecuteCommand(commandId);
	}

	private void unconfirm(String commandId) {
		List<SuconDriver> list = getSelectDataList();
		// With no selection nothing is sent, so the server is never asked to act on an empty set.
		if (list == null || list.size() == 0) {
			return;
		} else {
			sendToServer(commandId);
		}
	}

	private void confirm(String commandId) {
		List<SuconDriver> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		} else {
			sendToServer(commandId);
		}
	}
	
	public boolean canModify() {
		SuconDriver cdSadoc = (SuconDriver) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();// 通过状态码判断是否允许修改：0是初始状态，只有临时状态才允许修改
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			// Besides being in the initial state, the record must also be editable by its
			// workflow; a null usestatus always denies.
			if (isWfEditable(cdSadoc)) {
				return true;
			}
		}
		return false;
	}

	public boolean canDelete() {
		// Deleting follows the same rule as editing: initial state and a workflow that allows
		// edits.
		SuconDriver cdSadoc = (SuconDriver) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			if (isWfEditable(cdSadoc)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery.createHighQuery("entryid",entryid);
		return list;
	}
	
	public boolean isMybatisQuery() {
		// Tells the base grid to run its queries through MyBatis.
		return true;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SuconDriverForm(new SuconDriver(),"suconDriver");
	}
}
