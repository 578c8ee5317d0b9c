/*
 * Property form for one SaBusiinfoRecadd entity, split into baseinfo and otherinfo sections, using
 * the given form id both for the base form and as its component id.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoRecadd;

public class SaBusiinfoRecaddForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SaBusiinfoRecaddForm(
			SaBusiinfoRecadd saBusiinfoRecadd,
			String form_id) {
		super(saBusiinfoRecadd, form_id);
		this.setId(form_id);
		
	}

	@Override
	public String[] getFormSeparators() {

		return new String[]{ "baseinfo", "otherinfo"};
	}
	
}
