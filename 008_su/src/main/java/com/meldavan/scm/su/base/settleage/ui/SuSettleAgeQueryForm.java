/*
 * Query form bound to the entity passed in (the view passes a SuSettleAgeQuery), using the model
 * id as its id and declaring no separators.
 */
package com.meldavan.scm.su.base.settleage.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuSettleAgeQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;
	public SuSettleAgeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
