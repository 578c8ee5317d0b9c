/*
 * Advanced-query form for RecallSuReturn. It accepts any EOTEntity as its backing object, and
 * RecallSuReturnView passes a RecallSuReturnQuery.
 */
package com.meldavan.scm.gsp.base.recallsureturn.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RecallSuReturn高级查询Form
 * 
 */
public class RecallSuReturnQueryForm extends EOTQueryForm {
	/**
	 * serial id
	 */
	private static final long serialVersionUID = 1L;

	public RecallSuReturnQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		// The form is identified by its model id, which is "recallSuReturn" when built by the
		// view.
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// The empty array means this form declares no sections.
		return new String[]{};
	}

	// ~ The logger.
	// ===========================================================================
	/**
	 * The logger.
	 */
	private Logger logger = LoggerFactory.getLogger(RecallSuReturnQueryForm.class);
}
