/*
 * Query form over an Astype query entity; the model id doubles as the form id, and it declares no
 * separators.
 */
package com.meldavan.scm.pub.oa.astype.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class AstypeQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public AstypeQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { };
	}
}
