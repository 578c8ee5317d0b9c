/*
 * Query form for card management, bound to a query entity and a model id, with no field groups
 * because it returns no separators.
 */
package com.meldavan.scm.retail.base.cardmanage.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CardManageQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CardManageQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
