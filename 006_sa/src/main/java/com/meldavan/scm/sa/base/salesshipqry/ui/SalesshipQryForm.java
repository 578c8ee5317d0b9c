/*
 * Property form that edits one SalesshipQry entity under the given model id, which also becomes
 * its component id, and groups its fields under the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.sa.base.salesshipqry.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.salesshipqry.domain.SalesshipQry;

public class SalesshipQryForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public SalesshipQryForm(SalesshipQry entity, String modelid) {
		super(entity, modelid);
		this.setId(modelid);

	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}

}
