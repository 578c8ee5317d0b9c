/*
 * Query form over the contract query entity, bound to the given model id, which also becomes its
 * component id; it declares no section separators.
 */
package com.meldavan.scm.pub.oa.contract.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ContractQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ContractQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] seps = new String[] { };
		return seps;
	}

}
