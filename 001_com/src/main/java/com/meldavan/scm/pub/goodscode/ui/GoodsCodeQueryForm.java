/*
 * Query form bound to a query entity. The model id doubles as its form id, and it declares no
 * section separators.
 */
package com.meldavan.scm.pub.goodscode.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GoodsCodeQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;


	public String[] getFormSeparators() {
		return new String[] {};
	}

    public GoodsCodeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
}
