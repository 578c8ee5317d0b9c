/*
 * Detail form for one record, keyed by the model id passed in.
 */
package com.meldavan.scm.pub.oa.beformal.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.beformal.domain.OaBeformal;

public class OaBeformalForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	public OaBeformalForm(OaBeformal oaBeformal, String modelid) {
		super(oaBeformal, modelid);
		setId(modelid);
	}
	/**
	 * Section keys, in order, that the EOTForm base uses to group this form's fields.
	 */
	public String[] getFormSeparators(){
		return new String[] { "baseinfo","otherinfo" };
	}
}
