/*
 * Query form for the module. It passes the query entity and the model id to the platform base
 * class, uses the model id as its component id, and declares no section separators.
 */
package com.meldavan.scm.tr.base.trscatposwarm.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrScatPosWarmQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public TrScatPosWarmQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}
	
	private Logger logger = LoggerFactory
			.getLogger(TrScatPosWarmQueryForm.class);
}
