/*
 * Query form for XjSales searches, bound to the given query entity and model id, with no section
 * separators.
 */
package com.meldavan.scm.sa.base.xjsales.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class XjSalesQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public XjSalesQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}
