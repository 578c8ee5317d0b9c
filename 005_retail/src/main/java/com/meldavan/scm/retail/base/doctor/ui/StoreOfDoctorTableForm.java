/*
 * Table of StoreOfDoctor rows that belong to the record selected in the parent form. beforeNew
 * builds each new row with initial use status, new edit status and the parent form's current
 * selection as its Doctor, and getParentRelateName supplies the column that links rows to that
 * parent. The query and save commands are hidden from the table's command set. Rows are edited
 * through a StoreOfDoctorForm bound to a fresh StoreOfDoctor.
 */
package com.meldavan.scm.retail.base.doctor.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.doctor.domain.Doctor;
import com.meldavan.scm.retail.base.doctor.domain.StoreOfDoctor;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StoreOfDoctorTableForm extends EOTTableForm implements
		ApplicationListener {

	public StoreOfDoctorTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StoreOfDoctorTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returns null, so no nested child table is built under this table's rows.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,EventList masterList)
	{
		return null;
	}
	
	protected List registerLocalCommands(){
	    return super.registerLocalCommands();
	}
	
	/**
	 * Registers the query and save command ids as hidden before the base class returns its vector,
	 * so the returned collection already holds both.
	 */
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}	
	
	@Override
	public EOTEntity beforeNew() {
		StoreOfDoctor storeOfPharmacist=new StoreOfDoctor();
		
		// 设置初使化状态
		storeOfPharmacist.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		// 设置新增状态
		storeOfPharmacist.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		// The parent form's current selection must be a Doctor. Any other type fails this cast
		// with a ClassCastException, and a null selection leaves the new row without a doctor.
		storeOfPharmacist.setDoctor((Doctor) this.getParentForm().getSelectData());
		
		return storeOfPharmacist;
	}

	public EOTForm getPropertyForm() {
		return new StoreOfDoctorForm(new StoreOfDoctor(),"storeOfDoctor");
	} 
	
	/**
	 * Fixed relation name returned to the base table form to tie these rows to the parent form.
	 */
	public String getParentRelateName() throws Exception {
		return "doctorid";
	}

	private Logger logger = LoggerFactory.getLogger(StoreOfDoctorTableForm.class);

	/**
	 * Returning true selects the MyBatis query path offered by the base table form.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	
}
