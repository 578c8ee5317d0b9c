/*
 * Query form for order headers. It is built over a query entity, and its id is the domain string.
 */
package com.meldavan.scm.tr.trorder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrOrderQueryForm extends EOTQueryForm {
	 private static final long serialVersionUID = 1L;
	public TrOrderQueryForm(EOTEntity queryList, String entitydomain) {
		super(queryList, entitydomain);
		this.setId(entitydomain);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array means the query fields are laid out with no section separators.
		return new String[] {};
	}
	private Logger logger = LoggerFactory.getLogger(TrOrderQueryForm.class);
}
