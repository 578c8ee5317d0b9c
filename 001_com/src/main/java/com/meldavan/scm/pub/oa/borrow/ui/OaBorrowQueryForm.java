/*
 * Query form for borrow records, built on the given query entity with no sections.
 */
package com.meldavan.scm.pub.oa.borrow.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaBorrowQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public OaBorrowQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}

}
