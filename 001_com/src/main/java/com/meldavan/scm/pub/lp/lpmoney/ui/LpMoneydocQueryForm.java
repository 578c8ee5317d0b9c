/*
 * Query form for searching LpMoneydoc records, built from the given query entity and model id,
 * with no section separators.
 */
package com.meldavan.scm.pub.lp.lpmoney.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class LpMoneydocQueryForm  extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	
	public LpMoneydocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		String[] separators = {};
		return separators;
	}
}
