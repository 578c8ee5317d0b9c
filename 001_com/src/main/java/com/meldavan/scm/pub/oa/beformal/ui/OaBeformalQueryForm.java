/*
 * Query form for these records; its id is the model id.
 */
package com.meldavan.scm.pub.oa.beformal.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaBeformalQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public OaBeformalQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		// An empty array: the query form has no sections.
		return new String[]{};
		}
}
