/*
 * Edit form for SaBusiinfoRec rows, bound under the given model id with baseinfo and otherinfo
 * separators and no extra behaviour.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoRec;

public class SaBusiinfoRecForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SaBusiinfoRecForm(SaBusiinfoRec saBusiinfoRec,String modelid){
		super(saBusiinfoRec, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {

		return new String[] { "baseinfo","otherinfo"};
	}
}
