/*
 * Property form that edits one SuInquiry, with the model id also used as the form id and two tabs,
 * baseinfo and otherinfo. SuInquiryView and SuInquiryTableForm create it around an empty
 * SuInquiry.
 */
package com.meldavan.scm.pub.base.suInquiry.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.suInquiry.domain.SuInquiry;

public class SuInquiryForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the form.
	 */
	public SuInquiryForm(SuInquiry suInquiry, String modelid) {
		super(suInquiry, modelid);
		setId(modelid);
	}

	/**
	 * 表单的标签页
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}
