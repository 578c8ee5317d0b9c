/*
 * Query form for print-point detail rows; it reuses the model id as its form id and returns an
 * empty separator list.
 */
package com.meldavan.scm.pub.print.autoprint.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * AutoPrintDtl窗体类
 * AutoPrintDtlQueryForm
 */
public class AutoPrintDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	public AutoPrintDtlQueryForm(EOTEntity queryList , String modelid) {
		super( queryList , modelid);
		 setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { };
	}
}
