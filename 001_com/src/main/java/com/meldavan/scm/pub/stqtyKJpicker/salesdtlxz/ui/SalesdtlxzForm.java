/*
 * Edit form for one Salesdtlxz record, wrapping the given object under the model id, reusing that
 * id as its own, and grouping fields under two separators.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz;

/**
 * salesdtlxzForm
 * 
 */
public class SalesdtlxzForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SalesdtlxzForm(Salesdtlxz domainObject, String modelid) {
		super(domainObject, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}

}
