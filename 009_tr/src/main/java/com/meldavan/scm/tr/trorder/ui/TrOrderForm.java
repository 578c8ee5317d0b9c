/*
 * Edit form for one TrOrder header. It is built around the given entity, uses the domain string as
 * its id, and is split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.tr.trorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.trorder.domain.TrOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrOrderForm extends EOTForm {
	 private static final long serialVersionUID = 1L;
	 
	 
	 
	 
	/**
	 * The domain string is passed to the base form and is also used as the component id.
	 */
	public TrOrderForm(TrOrder trOrder,String entitydomain) {
		super(trOrder, entitydomain);
		this.setId(entitydomain);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	private Logger logger = LoggerFactory.getLogger(TrOrderForm.class);
}
