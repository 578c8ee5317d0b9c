/*
 * A read-only table of PrescriptionDtl rows that belong to the Prescription selected in a parent
 * form. The rows are linked to the parent through the "prescriptionid" relation name. The save,
 * query, new and modify commands are hidden. New rows come from beforeNew, with initial status
 * values and a reference to the parent's current selection. It has no nested child table, and
 * isMybatisQuery reports true.
 */
package com.meldavan.scm.retail.base.prescriptionapp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl;
import com.meldavan.scm.retail.base.prescription.ui.PrescriptionDtlForm;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PrescriptionDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public PrescriptionDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PrescriptionDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property name is also a filter column, so adding a column makes it filterable
	 * too.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Returning null means no nested table is built under the detail rows.
		return null;
	}


	@Override
	protected List registerLocalCommands() {
		List list=super.registerLocalCommands();
		return list;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The four command ids are registered before the superclass call returns its vector of
		// hidden commands.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
			// A new row starts with the initial use status and the new eot status.
			PrescriptionDtl prescriptionDtl = new PrescriptionDtl();
			prescriptionDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
			prescriptionDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			// The parent's current selection becomes this row's owner. A selection that is not a
			// Prescription throws ClassCastException.
			prescriptionDtl.setPrescription((Prescription) getParentForm()
					.getSelectData());
			return prescriptionDtl;
	}

	public EOTForm getPropertyForm() {
		// The property form uses its own form id, "prescriptionDtl", not this table's formId.
		return new PrescriptionDtlForm(new PrescriptionDtl(),"prescriptionDtl");
	}

	
	public String getParentRelateName() throws Exception {
		// The relation name that ties each detail row to its parent prescription.
		return "prescriptionid";
	}
	
	public boolean getReadOnlyFlag() {
		// Returning true keeps the table read-only, alongside the hidden edit commands.
		return true;
	}
	

	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger=LoggerFactory
			.getLogger(PrescriptionDtlTableForm.class);

}
