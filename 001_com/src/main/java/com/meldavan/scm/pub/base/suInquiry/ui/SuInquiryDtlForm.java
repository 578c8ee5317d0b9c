/*
 * Property form that edits one SuConDtl under the given model id, which also becomes the form's
 * id, laid out in baseinfo and otherinfo tabs.
 */
package com.meldavan.scm.pub.base.suInquiry.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

public class SuInquiryDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuInquiryDtlForm(SuConDtl suInquiryDtl, String modelid) {
		super(suInquiryDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}
