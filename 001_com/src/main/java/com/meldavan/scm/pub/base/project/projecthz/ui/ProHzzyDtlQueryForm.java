/*
 * Query form for ProHzzyDtl lists: hands the query entity and model id to EOTQueryForm and reuses
 * the model id as the form's own id.
 */
package com.meldavan.scm.pub.base.project.projecthz.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ProHzzyDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ProHzzyDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = {  };
		return separators;
	}
}
