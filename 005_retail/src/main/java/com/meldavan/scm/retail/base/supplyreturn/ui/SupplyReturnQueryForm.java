/*
 * Query form for supply returns. It is built on a query entity and given the form id, and it
 * declares no separator sections.
 */
package com.meldavan.scm.retail.base.supplyreturn.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyReturnQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SupplyReturnQueryForm(EOTEntity queryList, String formId) {
		super(queryList, formId);
        this.setId(formId);
	}
	
	/**
	 * An empty array means the form is laid out without named sections.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyReturnQueryForm.class);
}
