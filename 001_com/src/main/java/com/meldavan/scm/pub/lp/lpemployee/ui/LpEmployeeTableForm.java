/*
 * Table of LpEmployee rows, backed by either an EOTDataStore or a parent form model. beforeNew
 * creates each new row, and an LpEmployeeForm under model id "lpEmployee" handles detail editing.
 * Every displayed column is filterable, and no child table is created.
 */
package com.meldavan.scm.pub.lp.lpemployee.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LpEmployeeTableForm extends EOTTableForm implements ApplicationListener {
	public LpEmployeeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public LpEmployeeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		// Adding a column to the table makes it filterable too.
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		LpEmployee lpEmployee = new LpEmployee();
		// A new row starts with USESTATUS_INITIAL and EOTSTATUS_NEW; a bare new LpEmployee would
		// have a null usestatus.
		lpEmployee.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		lpEmployee.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return lpEmployee;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new LpEmployeeForm(new LpEmployee() , "lpEmployee" );
	}
}
