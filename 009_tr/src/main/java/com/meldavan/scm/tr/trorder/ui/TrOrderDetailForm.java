/*
 * Edit form for one TrOrderDetail. It is bound to the entity it is given and laid out in baseinfo
 * and otherinfo sections.
 */
package com.meldavan.scm.tr.trorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrOrderDetailForm extends EOTForm {
	 private static final long serialVersionUID = 1L;
	 
	 
	 
	 
	/**
	 * entitydomain does two jobs: it is the base form's domain and also the component id.
	 */
	public TrOrderDetailForm(TrOrderDetail trOrderDetail,String entitydomain) {
		super(trOrderDetail, entitydomain);
		this.setId(entitydomain);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	private Logger logger = LoggerFactory.getLogger(TrOrderDetailForm.class);
}
