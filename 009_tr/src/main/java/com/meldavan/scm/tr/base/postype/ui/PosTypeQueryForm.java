/*
 * Query form for the pos type model: it passes the query entity and model id to EOTQueryForm,
 * reuses the model id as its own id, and declares no section separators.
 */
package com.meldavan.scm.tr.base.postype.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PosTypeQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public PosTypeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array, never null.
		return new String[] {};
	}

    private Logger logger = LoggerFactory.getLogger(PosTypeQueryForm.class);
}
