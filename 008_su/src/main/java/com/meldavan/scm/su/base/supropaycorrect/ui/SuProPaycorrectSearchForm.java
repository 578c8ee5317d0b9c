/*
 * Search form for pay-corrections; unlike the query form it passes only the entity to its parent
 * constructor and sets the model id afterwards as the component id, with no field sections.
 */
package com.meldavan.scm.su.base.supropaycorrect.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.supropaycorrect.domain.SuProPaycorrect;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProPaycorrectSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;

	public SuProPaycorrectSearchForm(SuProPaycorrect suProPaycorrect,String modelid) {
		super(suProPaycorrect);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(SuProPaycorrectSearchForm.class);


}
