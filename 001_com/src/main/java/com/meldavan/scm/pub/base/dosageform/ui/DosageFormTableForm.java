/*
 * Flat table form for dosage-form rows. beforeNew creates new rows with initial use status and new
 * entity status. Row details open in a DosageFormForm bound to dosageForm, every column property
 * is filterable, and no nested child form is supplied.
 */
package com.meldavan.scm.pub.base.dosageform.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.dosageform.domain.DosageForm;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class DosageFormTableForm extends EOTTableForm implements ApplicationListener {

	public DosageFormTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {

		super(parentFormModel, property, formId);
	}

	public DosageFormTableForm(EOTDataStore dataStore, String formId) {

		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returning null gives this table no nested child form for a selected row.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// Only the two status fields are preset; parent, creator and date stay unset here.
		DosageForm dosageForm = new DosageForm();
		dosageForm.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		dosageForm.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return dosageForm;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Each call builds a fresh form on an empty DosageForm under the dosageForm model id.
		return new DosageFormForm(new DosageForm(), "dosageForm");
	}
	private Logger logger = LoggerFactory.getLogger(DosageFormTableForm.class);
}
