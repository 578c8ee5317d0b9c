/*
 * Query form for order details. It is built over a query entity, and its id is the domain string.
 */
package com.meldavan.scm.tr.trorder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrOrderDetailQueryForm extends EOTQueryForm {
	 private static final long serialVersionUID = 1L;
	public TrOrderDetailQueryForm(EOTEntity queryList, String entitydomain) {
		super(queryList, entitydomain);
		this.setId(entitydomain);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array means the query fields have no section separators, unlike the detail edit
		// form.
		return new String[] {};
	}
	private Logger logger = LoggerFactory.getLogger(TrOrderDetailQueryForm.class);
}
