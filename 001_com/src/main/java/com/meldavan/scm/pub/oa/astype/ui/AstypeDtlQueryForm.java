/*
 * Query form for AstypeDtl records that uses the model id as its form id and declares no
 * separators.
 */
package com.meldavan.scm.pub.oa.astype.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class AstypeDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public AstypeDtlQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { };
	}
}
