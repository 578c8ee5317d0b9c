/*
 * Property form for one DosageForm entity, bound to the given model id, with its fields split into
 * the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.base.dosageform.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.dosageform.domain.DosageForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DosageFormForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public DosageFormForm(DosageForm dosageForm, String modelid) {
		super(dosageForm, modelid);
		// Reuses the model id as the component id.
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	private Logger logger = LoggerFactory.getLogger(DosageFormForm.class);
}
