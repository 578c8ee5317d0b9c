/*
 * Search panel for RecallSuReturn, bound to the entity it is built with.
 */
package com.meldavan.scm.gsp.base.recallsureturn.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.recallsureturn.domain.RecallSuReturn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RecallSuReturn搜索面板
 * 
 */
public class RecallSuReturnSearchForm extends EOTSearchForm {
	/**
	 * serial id
	 */
	private static final long serialVersionUID = 1L;

	public RecallSuReturnSearchForm(RecallSuReturn recallSuReturn, String modelid) {
		// Unlike the edit and query forms, only the entity reaches the superclass. The modelid is
		// used just as the form id. The view passes a RecallSuReturnSearch here, so that type must
		// be a RecallSuReturn.
		super(recallSuReturn);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// No section separators, so the search fields are not grouped.
		return new String[] {};
	}

	// ~ The logger.
	// ===========================================================================
	/**
	 * The logger.
	 */
	private Logger logger = LoggerFactory.getLogger(RecallSuReturnSearchForm.class);
}
