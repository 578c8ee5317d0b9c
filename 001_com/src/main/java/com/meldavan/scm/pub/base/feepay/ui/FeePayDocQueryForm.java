/*
 * Query form for fee payment headers, bound to the given query entity, using the model id as its
 * form id and declaring no section separators.
 */
package com.meldavan.scm.pub.base.feepay.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 费用报销主
 *
 */
public class FeePayDocQueryForm  extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public FeePayDocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	  public String[] getFormSeparators() {
		return new String[] {
			};
	}
}
