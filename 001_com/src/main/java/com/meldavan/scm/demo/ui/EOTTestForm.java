/*
 * Property form for one EOTTest. It takes the model id as its component id and groups its fields
 * under the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.demo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.demo.domain.EOTTest;

/**
 * 测试界面
 *
 */
public class EOTTestForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public EOTTestForm(EOTTest eOTTest,String modelid) {
		super(eOTTest,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	
}
