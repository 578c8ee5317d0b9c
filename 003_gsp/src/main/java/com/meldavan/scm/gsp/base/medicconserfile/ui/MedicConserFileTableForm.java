/*
 * Master table form for MedicConserFile records, created by MedicConserFileView with an empty data
 * store. When the platform asks for a child form, it builds a MedicConserFileDtlTableForm, wires
 * itself in as parent and registers it, so a selected master row can drive the detail form's rows.
 * Save, modify, delete and new are hidden while query stays visible, and data loads through the
 * MyBatis query path.
 */
package com.meldavan.scm.gsp.base.medicconserfile.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFile;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFileDtl;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MedicConserFileTableForm extends EOTTableForm implements ApplicationListener {
	
	public MedicConserFileTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public MedicConserFileTableForm(EOTDataStore dsStore, String formId){
		super(dsStore, formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}


	// Builds the detail table form and links it to this form as its parent
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		
		// setParentForm is what lets the detail's beforeNew read this form's selected row, and
		// addChildForm then registers the detail with this form so both are handled together.
		MedicConserFileDtlTableForm medicConserFileDtlTableForm = new MedicConserFileDtlTableForm(dataStore, "medicConserFileDtl");
		medicConserFileDtlTableForm.setPropertyForm(new MedicConserFileDtlForm(new MedicConserFileDtl(), "medicConserFileDtl"));
		medicConserFileDtlTableForm.setParentForm(this);
		addChildForm(medicConserFileDtlTableForm);
		return medicConserFileDtlTableForm;
	}
	

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		
		return super.getUnVisibleCommand();
	}
	
	/**
	 * New master rows start with initial use status and new EOT status, the same pair the detail
	 * form sets on its own new rows.
	 */
	public EOTEntity beforeNew() {
		MedicConserFile medicConserFile = new MedicConserFile();
		medicConserFile.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		medicConserFile.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return medicConserFile;
	}

	public EOTForm getPropertyForm() {
		return new MedicConserFileForm(new MedicConserFile(), "medicConserFile");
	}
	
	
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(MedicConserFileTableForm.class);
	
	
}
