/*
 * Search form for self-pick addresses that gives only the entity to EOTSearchForm, then applies
 * the model id as its id, with no section separators.
 */
package com.meldavan.scm.tr.base.selfpickaddress.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.base.selfpickaddress.domain.SelfpickAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelfpickAddressSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	/**
	 * SelfpickAddressView passes a SelfpickAddressSearch here, which compiles only because it is a
	 * SelfpickAddress subtype.
	 */
	public SelfpickAddressSearchForm(SelfpickAddress selfpickAddress, String modelid) {
		super(selfpickAddress);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

    private Logger logger = LoggerFactory.getLogger(SelfpickAddressSearchForm.class);
}
