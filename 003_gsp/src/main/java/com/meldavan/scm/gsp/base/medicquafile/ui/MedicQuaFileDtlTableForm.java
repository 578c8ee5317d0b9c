/*
 * Detail table of a quality file. MedicQuaFileTableForm.createChildForm builds it and sets that
 * master table as its parent form. New rows take their parent file from the master table's
 * selected record. getParentRelateName names filedocid as the field that links them, and queries
 * go through MyBatis.
 */
package com.meldavan.scm.gsp.base.medicquafile.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFile;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFileDtl;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MedicQuaFileDtlTableForm extends EOTTableForm implements ApplicationListener{
	
	
	public MedicQuaFileDtlTableForm(HierarchicalFormModel parentFormModel,String property,String formId){
		super(parentFormModel,property,formId);
	}
	public MedicQuaFileDtlTableForm(EOTDataStore dataStore, String formId){
		super(dataStore,formId);
	}
	
	/**
	 * All column property names are offered as filter columns.
	 */
	@Override
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	

	/**
	 * Returning null leaves this detail table without a nested table of its own.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore=new EOTDataStore();
		return null;
	}
	// Hide the save, query, new and print commands on the detail table
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getPrintCommandId());
		return super.getUnVisibleCommand();
	}
	/**
	 * Needs a parent form, which MedicQuaFileTableForm.createChildForm sets. The parent's selected
	 * record is cast to MedicQuaFile, so any other type throws ClassCastException, and a null
	 * selection is stored as a null parent.
	 */
	@Override
	public EOTEntity beforeNew() {
		MedicQuaFileDtl medicQuaFileDtl = new MedicQuaFileDtl();
		medicQuaFileDtl.setMedicQuaFile((MedicQuaFile)getParentForm().getSelectData());
		medicQuaFileDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		medicQuaFileDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		medicQuaFileDtl.setMedicQuaFile((MedicQuaFile) getParentForm().getSelectData());
		return medicQuaFileDtl;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new MedicQuaFileDtlForm(new MedicQuaFileDtl(),"medicQuaFileDtl");
	}
	
	/**
	 * filedocid relates each detail row to its parent quality file. The method is declared to
	 * throw Exception, so callers must handle it even though this body returns a constant.
	 */
	public String getParentRelateName() throws Exception{
		return "filedocid";
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(MedicQuaFileDtlTableForm.class);
}
