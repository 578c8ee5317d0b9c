/*
 * Property form for one SarecRecord, registered under the given model id and split into a baseinfo
 * and an otherinfo section.
 */
package com.meldavan.scm.sa.order.sarecrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord;

public class SarecRecordForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SarecRecordForm(SarecRecord saCustomerinfodoc, String modelid) {
		super(saCustomerinfodoc, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
