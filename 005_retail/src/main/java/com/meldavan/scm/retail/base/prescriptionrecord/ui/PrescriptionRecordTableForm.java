/*
 * Read-only list grid for prescription records, built either as a child of a parent form model or
 * over its own data store. It hides the new and modify commands, refuses modification, has no
 * detail grid beneath it, and asks for its queries to run through MyBatis. Any blank row requested
 * through beforeNew is a PrescriptionRecord that starts in the initial use status and the new EOT
 * status.
 */
package com.meldavan.scm.retail.base.prescriptionrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("rawtypes")
public class PrescriptionRecordTableForm extends EOTTableForm implements ApplicationListener{

	public PrescriptionRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PrescriptionRecordTableForm(EOTDataStore dataStore, String formID) {
		super(dataStore,formID);
	}
	
	/**
	 * Every column property of the grid is offered as a filter column.
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Returning null gives this grid no detail grid beneath it.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	@Override
	public EOTEntity beforeNew() {
		// The blank entity gets both status flags before it is returned, so it starts in the
		// initial use state and is marked new.
		PrescriptionRecord  prescriptionRecord = new PrescriptionRecord ();
		prescriptionRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		prescriptionRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return prescriptionRecord;
	}
	
	public EOTForm getPropertyForm() {
		return new PrescriptionRecordForm (new PrescriptionRecord(), "prescriptionRecord");
	}
	
	/** 设定查询语句执行的方式
	 * true - mybatis 方式,否则hibernate
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Registers the new and modify command ids as hidden before the base class returns the
		// accumulated set, so every call yields a set that contains both.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public boolean canModify() {
		return false;
	}	
}
