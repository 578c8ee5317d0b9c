/*
 * Table of hospitals, declared as a Spring ApplicationListener. New rows come from beforeNew,
 * prefilled with the current client employee; rows are edited in a HospitalForm, and filtering
 * covers every column property.
 */
package com.meldavan.scm.pub.base.hospital.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.hospital.domain.Hospital;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * tableForm
 */
public class HospitalTableForm extends EOTTableForm implements
		ApplicationListener {
	public HospitalTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public HospitalTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filter columns are exactly the displayed column properties, so adding a column also makes it
	 * filterable.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so this table creates no child table.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	@Override
	public EOTEntity beforeNew() {
		Hospital hospital = new Hospital();
		// New hospitals start in the initial use status and, further down, the new business
		// status.
		hospital.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		// Both the employee object and its id are set because inputMan is transient: only
		// inputmanid is saved, while the object backs paths like inputMan.employeeName.
		hospital.setInputMan(ErpClientUserManager.getEmployee());
		hospital.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		hospital.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return hospital;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new HospitalForm(new Hospital(), "hospital");
	}

	public String getNamespace() {
		return this.getDefaultNamespace();
	}

	/**
	 * Query id derived from the model name hospital, the same value HospitalView uses as its model
	 * id.
	 */
	public String getQueryId() {
		return this.getDefaultQueryId("hospital");
	}

}
