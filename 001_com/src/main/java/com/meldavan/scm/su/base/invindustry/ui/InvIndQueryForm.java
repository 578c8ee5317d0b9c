/*
 * Query form for the InvInd module; it binds the given query entity under the model id, which also
 * becomes the form id, and has no section separators.
 */
package com.meldavan.scm.su.base.invindustry.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvIndQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public InvIndQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);

		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

}
