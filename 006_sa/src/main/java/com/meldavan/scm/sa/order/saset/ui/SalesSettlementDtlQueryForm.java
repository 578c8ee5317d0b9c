/*
 * Query form for sales settlement details over the given EOTEntity; it uses the model id as the
 * form id and returns an empty separator list, so no section separators are declared.
 */
package com.meldavan.scm.sa.order.saset.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesSettlementDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SalesSettlementDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(SalesSettlementDtlQueryForm.class);
}
