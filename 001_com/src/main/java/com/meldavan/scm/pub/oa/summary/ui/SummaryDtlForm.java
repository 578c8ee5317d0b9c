/*
 * Property form for one SummaryDtl entity, registered under the given model id and laid out in two
 * sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.oa.summary.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.summary.domain.SummaryDtl;

public class SummaryDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SummaryDtlForm(SummaryDtl entity, String modelid) {
		super(entity, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
