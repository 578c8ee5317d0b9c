/*
 * Query form for maintenance records, bound to the given entity under the given model id, with no
 * sections.
 */
package com.meldavan.scm.gsp.base.medconserrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedConserRecordQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public MedConserRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// An empty array means the fields are not split into sections.
		return new String[0];
	}

	private Logger logger = LoggerFactory.getLogger(MedConserRecordQueryForm.class);
}
