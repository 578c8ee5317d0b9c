/*
 * Query form for print points, built over an AutoPrintQuery in AutoPrintView; it reuses the model
 * id as form id and returns an empty separator list.
 */
package com.meldavan.scm.pub.print.autoprint.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * AutoPrint窗体类
 * AutoPrintQueryForm
 */
public class AutoPrintQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	public AutoPrintQueryForm(EOTEntity queryList , String modelid) {
		super( queryList , modelid);
		 setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { };
	}
}
