/*
 * Query form that binds any given entity as criteria to the window modelid. It declares no section
 * separators, and getInitFlag always answers false.
 */
package com.meldavan.scm.retail.base.report.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrescriptionQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public PrescriptionQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid); // modeid为属性窗口的标识
		// The form id is kept equal to the window id.
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	public boolean getInitFlag() {
		return false;
	}

	/**
	 * 日志处理器。
	 */
	private Logger logger = LoggerFactory.getLogger(PrescriptionQueryForm.class);

}
