/*
 * Property form that edits a single EmpSignRecord. The view and the table form both create it with
 * a blank record and the model id empSignRecord.
 */
package com.meldavan.scm.pub.base.signrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * @ClassName: 考勤设备记录
 */
@SuppressWarnings("rawtypes")
public class EmpSignRecordForm extends EOTForm {
	/** @Fields serialVersionUID */
	private static final long serialVersionUID = 1L;

	public EmpSignRecordForm(EmpSignRecord empSignRecord, String modelid) {
		super(empSignRecord, modelid);
		// The form id is set to the model id, so the form and its model share one identifier.
		this.setId(modelid);
	}

	/**
	 * Two separator keys that divide the form's fields into groups.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(EmpSignRecordForm.class);
}
