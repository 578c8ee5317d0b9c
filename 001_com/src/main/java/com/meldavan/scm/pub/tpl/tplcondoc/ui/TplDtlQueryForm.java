/*
 * Query form for contract detail rows, bound to the given query entity and model id, with an empty
 * separator list.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class TplDtlQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public TplDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{};
	}
}
