/*
 * Query form for the bank card list, bound to the given query entity and model id, which also
 * becomes its component id; it declares an empty section list.
 */
package com.meldavan.scm.pub.oa.empbasic.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class BankcardQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public BankcardQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { };
	}

}
