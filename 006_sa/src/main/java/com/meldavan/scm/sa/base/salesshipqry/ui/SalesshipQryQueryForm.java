/*
 * Query form bound to any EOTEntity under the given model id, which also becomes its component id;
 * it declares an empty list of separators.
 */
package com.meldavan.scm.sa.base.salesshipqry.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SalesshipQryQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	public SalesshipQryQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);

	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

}
