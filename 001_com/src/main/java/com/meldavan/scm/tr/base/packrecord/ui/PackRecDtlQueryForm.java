/*
 * Query form over an EOTEntity of criteria, keyed and identified by modelid, with an empty
 * separator array and so no sections.
 */
package com.meldavan.scm.tr.base.packrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class PackRecDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public PackRecDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[0];
	}
}
