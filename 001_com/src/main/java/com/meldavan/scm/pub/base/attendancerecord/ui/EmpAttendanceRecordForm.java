/*
 * Property-editing form for a single attendance record, built on the platform's EOTForm.
 */
package com.meldavan.scm.pub.base.attendancerecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmpAttendanceRecordForm extends EOTForm {
	private static final long serialVersionUID = 1L;


	public EmpAttendanceRecordForm(EmpAttendanceRecord empAttendanceRecord,String modelid){
		super(empAttendanceRecord,modelid);
		// The model id is reused as the component id, so a form built with "empAttendanceRecord"
		// carries that same id.
		this.setId(modelid);
	}
	/**
	 * Splits the form into two sections, baseinfo and otherinfo.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

	private Logger logger = LoggerFactory.getLogger(EmpAttendanceRecordForm.class);

}
