/*
 * Query form for credit-cancel documents, built on whatever entity it is given. The model id is
 * passed to the parent and also set as the id, and no section separators are declared.
 */
package com.meldavan.scm.sa.base.sacreditcancel.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaCreditCancelQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SaCreditCancelQueryForm(EOTEntity queryList , String modelid) {
		super(queryList,modelid);

		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[0];
	}

	private Logger logger = LoggerFactory
			.getLogger(SaCreditCancelQueryForm.class);
}
