/*
 * Edit form for one ConfRec record whose model id is also its component id, with fields split into
 * a baseinfo and an otherinfo section.
 */
package com.meldavan.scm.pub.base.confrecmoney.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.confrecmoney.domain.ConfRec;

public class ConfRecForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ConfRecForm(ConfRec confRec,String modelid) {
		super(confRec,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { 
			"baseinfo"
			, "otherinfo"
			};
	}

}
