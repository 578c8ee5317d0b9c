/*
 * Edit form for one settlement document, laid out in two groups.
 */
package com.meldavan.scm.tr.base.trmonSetment.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc;

public class MonSetDocForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	public MonSetDocForm(MonSetDoc monSetDoc, String modelid) {
		super(monSetDoc, modelid);
		// Gives the form the same id as its model id.
		setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		// Names the groups baseinfo and otherinfo, in that order.
		return new String[] { "baseinfo", "otherinfo" };
	}
}
