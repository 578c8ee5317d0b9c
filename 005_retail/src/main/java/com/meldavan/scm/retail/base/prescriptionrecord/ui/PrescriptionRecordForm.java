/*
 * Edit form for one prescription record, bound to the given entity under the model id, which it
 * also takes as its own form id; its fields are grouped into the "baseinfo" and "otherinfo"
 * sections.
 */
package com.meldavan.scm.retail.base.prescriptionrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord;

public class PrescriptionRecordForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public PrescriptionRecordForm(PrescriptionRecord  prescriptionRecord, String modelid) {
		super(prescriptionRecord, modelid);
		setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}
