/*
 * Query form over any query entity for a given model. Its id is the model id, and it declares no
 * section separators.
 */
package com.meldavan.scm.pub.base.creditunion.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CreditUnionQueryForm extends EOTQueryForm  {
	private static final long serialVersionUID = 1L;

	public CreditUnionQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}
	
}
