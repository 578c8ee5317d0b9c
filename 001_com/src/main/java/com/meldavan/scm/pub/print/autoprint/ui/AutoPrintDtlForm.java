/*
 * Property form for editing one AutoPrintDtl; it passes the detail and model id to EOTForm and
 * reuses the model id as the form id.
 */
package com.meldavan.scm.pub.print.autoprint.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl;

/**
 * AutoPrintDtl窗体类
 * AutoPrintDtlForm
 */
public class AutoPrintDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	public AutoPrintDtlForm(AutoPrintDtl autoPrintDtl , String modelid) {
		super( autoPrintDtl , modelid);
		setId(modelid);
	}
}
