/*
 * Search form for maintenance records. The super constructor gets only the entity, and modelid is
 * used only as the component id.
 */
package com.meldavan.scm.gsp.base.medconserrecord.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedConserRecordSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public MedConserRecordSearchForm(MedConserRecord medConserRecord, String modelid) {
		super(medConserRecord);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// An empty array means the search fields are not split into sections.
		return new String[0];
	}

	private Logger logger = LoggerFactory.getLogger(MedConserRecordSearchForm.class);
}
