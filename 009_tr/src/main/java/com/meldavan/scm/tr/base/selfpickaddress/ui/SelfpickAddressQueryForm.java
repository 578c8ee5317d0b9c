/*
 * Query form for self-pick addresses: it passes the query entity and model id to EOTQueryForm,
 * reuses the model id as its own id, and declares no section separators.
 */
package com.meldavan.scm.tr.base.selfpickaddress.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelfpickAddressQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SelfpickAddressQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

    private Logger logger = LoggerFactory.getLogger(SelfpickAddressQueryForm.class);
}
