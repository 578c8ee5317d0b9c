/*
 * Query form for prescription records, bound to a query entity under the model id, which is also
 * its form id; it returns no separator names, so its fields are not split into sections.
 */
package com.meldavan.scm.retail.base.prescriptionrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class PrescriptionRecordQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public PrescriptionRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[] { };
	}

}
