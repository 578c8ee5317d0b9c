/*
 * Master table of quality files, with a detail table of MedicQuaFileDtl rows beneath it.
 * createChildForm builds the detail table, gives it its edit form, sets this table as its parent
 * and registers it, so new detail rows can take the selected master record as their parent.
 * beforeNew fills a new file with the current employee and entry from ErpClientUserManager and
 * with the server date.
 */
package com.meldavan.scm.gsp.base.medicquafile.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFile;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFileDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MedicQuaFileTableForm extends EOTTableForm implements ApplicationListener{
	
	/**
	 * Constructor for a table nested under a property of a parent form model; MedicQuaFileView
	 * uses the data-store constructor.
	 */
	public MedicQuaFileTableForm(HierarchicalFormModel parentFormModel,String property,String formId){
		super(parentFormModel,property,formId);
	}
	public MedicQuaFileTableForm(EOTDataStore dataStore, String formId){
		super(dataStore,formId);
	}
	
	/**
	 * Every column property name doubles as a filter column.
	 */
	@Override
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	

	// Detail table of the quality file, linked to this form as its parent
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		
		// The detail table gets its own empty data store and the fixed model id medicQuaFileDtl.
		EOTDataStore dataStore=new EOTDataStore();
		MedicQuaFileDtlTableForm tableForm=new MedicQuaFileDtlTableForm(dataStore, "medicQuaFileDtl");
		tableForm.setPropertyForm(new MedicQuaFileDtlForm(new MedicQuaFileDtl(),"medicQuaFileDtl"));
		// This must be set before any detail row is created, because
		// MedicQuaFileDtlTableForm.beforeNew reads this form's selected record.
		tableForm.setParentForm(this);
		addChildForm(tableForm);
        return tableForm;
	}
	
	@Override
	public EOTEntity beforeNew() {
		MedicQuaFile medicQuaFile = new MedicQuaFile();
		// getEmployee and getEntry are each read twice, once for the object and once for its id.
		// If either returns null, the id lookup throws NullPointerException and no record is
		// returned.
		medicQuaFile.setInputMan(ErpClientUserManager.getEmployee());
		medicQuaFile.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		medicQuaFile.setEntry(ErpClientUserManager.getEntry());
		medicQuaFile.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// The creation date comes from EOTServerHelper.getServerSysDate, the same source the
		// medicine reject table uses.
		medicQuaFile.setCredate(EOTServerHelper.getServerSysDate());
		medicQuaFile.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		medicQuaFile.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return medicQuaFile;
	}
	
	/**
	 * Model id medicQuaFile is the same string that MedicQuaFileView returns from getModelId.
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new MedicQuaFileForm(new MedicQuaFile(),"medicQuaFile");
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(MedicQuaFileTableForm.class);
}
