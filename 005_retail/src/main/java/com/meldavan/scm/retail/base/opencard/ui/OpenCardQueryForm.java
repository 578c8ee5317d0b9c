/*
 * Query form for stored-value cards; it declares no section separators, so its fields are not
 * split into groups.
 */
package com.meldavan.scm.retail.base.opencard.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OpenCardQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public OpenCardQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
		
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
}
