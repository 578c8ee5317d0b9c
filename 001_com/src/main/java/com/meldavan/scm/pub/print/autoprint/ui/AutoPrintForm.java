/*
 * Property form for editing one AutoPrint record; it passes the record and model id to EOTForm and
 * reuses the model id as the form id.
 */
package com.meldavan.scm.pub.print.autoprint.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.print.autoprint.domain.AutoPrint;

/**
 * AutoPrint窗体类
 * AutoPrintForm
 */
public class AutoPrintForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	public AutoPrintForm(AutoPrint autoPrint , String modelid) {
		super( autoPrint , modelid);
		setId(modelid);
	}
	
	
}
