/*
 * Table of attendance records for the master view. It can be built as a nested table under a
 * parent form model, or on its own data store. New rows come from beforeNew, and the editor for a
 * row comes from getPropertyForm under the model id empAttendanceRecord. It also registers as a
 * Spring ApplicationListener.
 */
package com.meldavan.scm.pub.base.attendancerecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EmpAttendanceRecordTableForm extends EOTTableForm implements ApplicationListener{

    public EmpAttendanceRecordTableForm(HierarchicalFormModel parentFormModel, String property,String formId){
    	super(parentFormModel,property,formId);
    }

    public EmpAttendanceRecordTableForm(EOTDataStore dataStore,String formId){
		super(dataStore,formId);				
	}
    /**
     * Every displayed column is offered for filtering.
     */
    public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * No nested child table is built below attendance rows.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueModel, EventList eventList) {
		return null;
  
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// The new record is marked with initial use status and new EOT status before it is handed
		// back as the row to add.
		EmpAttendanceRecord empAttendanceRecord= new EmpAttendanceRecord();
		empAttendanceRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		empAttendanceRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return empAttendanceRecord;
	}

    @Override
	public EOTForm getPropertyForm() {
    	  // Uses the same model id string as EmpAttendanceRecordView.getModelId, and starts from
    	  // an empty record.
    	  return  new EmpAttendanceRecordForm(new EmpAttendanceRecord(),"empAttendanceRecord");		
	}

    private Logger logger = LoggerFactory.getLogger(EmpAttendanceRecordTableForm.class);

}
