/*
 * Query form for the keepOutRecord model that accepts any EOTEntity as its query object, uses the
 * model id as its form id and shows no separator groups.
 */
package com.meldavan.scm.gsp.base.keepoutrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class KeepOutRecordQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public KeepOutRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
