/*
 * Search form for SuBackRecord; unlike the sibling forms, the model id is not passed to the
 * EOTSearchForm base and only becomes the component id.
 */
package com.meldavan.scm.gsp.base.subackrecord.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.subackrecord.domain.SuBackRecord;

public class SuBackRecordSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SuBackRecordSearchForm(SuBackRecord suBackRecord, String modelid) {
		super(suBackRecord);
		setId(modelid);

	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

}
