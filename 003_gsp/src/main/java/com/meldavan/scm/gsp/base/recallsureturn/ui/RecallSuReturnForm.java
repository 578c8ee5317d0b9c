/*
 * Edit form for one RecallSuReturn, bound to the entity and model id given at construction and
 * laid out in two named sections.
 */
package com.meldavan.scm.gsp.base.recallsureturn.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.recallsureturn.domain.RecallSuReturn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RecallSuReturn服务请求Form,关联到domain
 * 
 */
public class RecallSuReturnForm extends EOTForm {
	/**
	 * serial id
	 */
	private static final long serialVersionUID = 1L;

	public RecallSuReturnForm(RecallSuReturn recallSuReturn, String modelid) {
		super(recallSuReturn, modelid);
		// The model id doubles as the form id, so one string both selects the model and identifies
		// the form.
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// Two section keys, kept in this array order.
		return new String[] { "baseinfo", "otherinfo" };
	}

	// ~ The logger.
	// ===========================================================================
	/**
	 * The logger.
	 */
	private Logger logger = LoggerFactory.getLogger(RecallSuReturnForm.class);
}
