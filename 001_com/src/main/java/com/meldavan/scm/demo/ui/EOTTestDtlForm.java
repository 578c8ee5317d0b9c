/*
 * Property form for one EOTTestDtl. It takes the model id as its component id and groups its
 * fields under the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.demo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.demo.domain.EOTTestDtl;

public class EOTTestDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public EOTTestDtlForm(EOTTestDtl eOTTestDtl,String modelid) {
		super(eOTTestDtl,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	
}
