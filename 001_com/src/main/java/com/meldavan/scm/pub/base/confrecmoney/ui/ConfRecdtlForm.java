/*
 * Edit form for one ConfRecdtl detail record, using the model id as its component id and grouping
 * fields into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.base.confrecmoney.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.confrecmoney.domain.ConfRecdtl;

public class ConfRecdtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ConfRecdtlForm(ConfRecdtl confRecdtl,String modelid) {
		super(confRecdtl,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { 
			"baseinfo"
			, "otherinfo"
			};
	}

}
