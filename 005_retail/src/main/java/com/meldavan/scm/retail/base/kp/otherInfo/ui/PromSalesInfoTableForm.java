/*
 * Shows PromSalesInfo rows as a read-only list: the new, modify, delete, save, print, query and
 * refresh commands are hidden, line numbers are off and filtering is disabled. New rows start with
 * the initial use status and the new eot status. The property form is a PromSalesInfoForm bound to
 * a fresh PromSalesInfo.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.kp.otherInfo.domain.PromSalesInfo;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PromSalesInfoTableForm extends EOTTableForm implements
		ApplicationListener {
	/**
	 * One constructor binds the table to a property of a parent form model; the other binds it to
	 * a standalone data store.
	 */
	public PromSalesInfoTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PromSalesInfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List localCommands = super.registerLocalCommands();
		return localCommands;
	}

	@Override
	public EOTEntity beforeNew() {
		final PromSalesInfo promSalesInfo = new PromSalesInfo();
		promSalesInfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		promSalesInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return promSalesInfo;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new PromSalesInfoForm(new PromSalesInfo(), "promSalesInfo");
	}
	
	@Override
	 protected boolean isUseLineNum(){
	 	return false;
	 }
	 
	@Override
	public boolean isFilterable() {
		return false;
	}
	
	/**
	 * The seven ids must be registered before super.getUnVisibleCommand is called, since the
	 * superclass supplies the collection that is returned.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getPrintCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getRefreshCommandId());
        return super.getUnVisibleCommand();
	}
}
