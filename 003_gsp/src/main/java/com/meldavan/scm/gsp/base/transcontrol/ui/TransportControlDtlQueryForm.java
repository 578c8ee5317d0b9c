/*
 * Query form for detail lines, using the model id as the form id and declaring no field groups.
 */
package com.meldavan.scm.gsp.base.transcontrol.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class TransportControlDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public TransportControlDtlQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// An empty array means all query fields appear under no group separator.
		String[] formSeparators = { };
		return formSeparators;
	}


}
