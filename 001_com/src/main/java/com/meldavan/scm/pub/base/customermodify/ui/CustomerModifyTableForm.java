/*
 * Table form listing customer modification records. The new and delete commands are hidden, every
 * column property can be filtered, and rows are edited in a CustomerModifyForm bound to model
 * "customerModify". beforeNew seeds a record with an initial use status and a new-entity status.
 */
package com.meldavan.scm.pub.base.customermodify.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.customermodify.domain.CustomerModify;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CustomerModifyTableForm extends EOTTableForm implements ApplicationListener {

	public CustomerModifyTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CustomerModifyTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering covers every column the table shows, because the column property names are
	 * returned unchanged.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both commands are added to the hidden set before the parent builds the final list. Users
		// therefore cannot create or delete rows from this table.
		addUnVisibleCommand(getNewFormObjectCommandId());//不可见新建按钮
		addUnVisibleCommand(getDeleteCommandId());//不可见删除按钮
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		// New rows start with USESTATUS_INITIAL and EOTSTATUS_NEW, so they count as unsaved,
		// initial records.
		CustomerModify customerModify = new CustomerModify();
		customerModify.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		customerModify.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return customerModify;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new CustomerModifyForm(new CustomerModify(),"customerModify");
	}

	private Logger logger = LoggerFactory.getLogger(CustomerModifyTableForm.class);
}
