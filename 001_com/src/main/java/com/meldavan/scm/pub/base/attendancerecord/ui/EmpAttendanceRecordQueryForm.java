/*
 * Query form for searching attendance records, wrapping a criteria entity such as
 * EmpAttendanceRecordQuery under a model id.
 */
package com.meldavan.scm.pub.base.attendancerecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmpAttendanceRecordQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;


	public EmpAttendanceRecordQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		this.setId(modelid);
	}
	/**
	 * Declares no section names, unlike the editing form, which has two.
	 */
	public String[] getFormSeparators() {
		return new String[]{};
	}

	private Logger logger = LoggerFactory.getLogger(EmpAttendanceRecordQueryForm.class);

}
