/*
 * Master table of medicine reject records, which the view builds over an empty EOTDataStore.
 * beforeNew supplies a prefilled record for each new row, and getPropertyForm supplies the edit
 * form for a row. isMybatisQuery returning true selects the MyBatis query path of EOTTableForm.
 */
package com.meldavan.scm.gsp.base.medicinereject.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.medicinereject.domain.MedicineReject;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MedicineRejectTableForm extends EOTTableForm implements ApplicationListener{
	
	/**
	 * Constructor for a table nested under a property of a parent form model; the view uses the
	 * data-store constructor instead.
	 */
	public MedicineRejectTableForm(HierarchicalFormModel parentFormModel,String property,String formId){
		super(parentFormModel,property,formId);
	}
	public MedicineRejectTableForm(EOTDataStore dataStore, String formId){
		super(dataStore,formId);
	}
	
	/**
	 * Every displayed column is filterable, because the filter columns are the column property
	 * names themselves.
	 */
	@Override
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	

	// No detail table for this model
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore1=new EOTDataStore();
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
	    return super.registerLocalCommands();
	    
	}
	
	/**
	 * Defaults for a new row: initial use status, a creation date from
	 * EOTServerHelper.getServerSysDate and new record status. The caller then edits this object
	 * through the property form.
	 */
	@Override
	public EOTEntity beforeNew() {
		MedicineReject medicineReject = new MedicineReject();
		medicineReject.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		medicineReject.setCredate(EOTServerHelper.getServerSysDate());
		medicineReject.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return medicineReject;
	}
	
	/**
	 * Uses the same model id string, medicineReject, that MedicineRejectView returns from
	 * getModelId.
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new MedicineRejectForm(new MedicineReject(),"medicineReject");
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(MedicineRejectTableForm.class);
}
