/*
 * Search form bound to a KeepOutRecord; the model id only sets the form id and is not passed to
 * the EOTSearchForm constructor, and no separator groups are shown.
 */
package com.meldavan.scm.gsp.base.keepoutrecord.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.keepoutrecord.domain.KeepOutRecord;

public class KeepOutRecordSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;

	public KeepOutRecordSearchForm(KeepOutRecord keepOutRecord, String modelid) {
		super(keepOutRecord);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
