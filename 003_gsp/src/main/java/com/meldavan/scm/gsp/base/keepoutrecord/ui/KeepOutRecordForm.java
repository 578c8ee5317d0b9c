/*
 * Property editor form for one KeepOutRecord, using the model id as its form id and laying its
 * fields out in two separated groups, baseinfo and otherinfo.
 */
package com.meldavan.scm.gsp.base.keepoutrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.keepoutrecord.domain.KeepOutRecord;

public class KeepOutRecordForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public KeepOutRecordForm(KeepOutRecord keepOutRecord, String modelid) {
		super(keepOutRecord, modelid);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
}
