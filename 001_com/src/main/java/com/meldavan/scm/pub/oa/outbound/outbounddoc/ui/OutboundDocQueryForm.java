/*
 * Query form for outbound documents, bound to the given query entity and model id, with no section
 * separators.
 */
package com.meldavan.scm.pub.oa.outbound.outbounddoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OutboundDocQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public OutboundDocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}

	
}
