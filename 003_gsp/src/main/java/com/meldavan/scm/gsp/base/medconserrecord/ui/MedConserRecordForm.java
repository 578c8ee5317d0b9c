/*
 * Property form for a single maintenance record, bound to the given entity and model id, with its
 * fields laid out in two sections.
 */
package com.meldavan.scm.gsp.base.medconserrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedConserRecordForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public MedConserRecordForm(MedConserRecord medConserRecord, String modelid) {
		super(medConserRecord, modelid);
		// The form's component id reuses the same modelid string that was passed to super.
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// These section names must match the separators defined for the model's fields.
		return new String[] { "baseinfo", "otherinfo" };
	}

	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Only delegates to super; per-field reactions for this form would go here.
		super.onValueChanged(propertyName, value, oldValue);
	}

	private Logger logger = LoggerFactory.getLogger(MedConserRecordForm.class);
}
