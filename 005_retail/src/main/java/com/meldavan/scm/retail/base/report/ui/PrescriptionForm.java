/*
 * Property form for a Prescription bound to the window modelid. It splits the fields into baseinfo
 * and otherinfo sections, and getInitFlag always answers false.
 */
package com.meldavan.scm.retail.base.report.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrescriptionForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public PrescriptionForm(Prescription prescription, String modelid) {
		super(prescription, modelid); // modeid为属性窗口的标识
		// The form id is kept equal to the window id passed in.
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}

	public boolean getInitFlag() {
		return false;
	}

	/**
	 * 日志处理器。
	 */
	private Logger logger = LoggerFactory.getLogger(PrescriptionForm.class);

}
