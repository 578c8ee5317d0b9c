/*
 * Query form for InvInddtl detail rows; it binds the given query entity under the model id, which
 * is also the form id, and has no section separators.
 */
package com.meldavan.scm.su.base.invindustry.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvInddtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public InvInddtlQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);

		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

}
