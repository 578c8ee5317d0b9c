/*
 * A search form bound to a SaGroupBill. Unlike the query form, it passes only the bill to the
 * superclass and uses the model id solely as the form id; it defines no separators.
 */
package com.meldavan.scm.sa.order.sagroupbill.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBill;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaGroupBillSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * @param saGroupBill
	 * @param modelid
	 */
	public SaGroupBillSearchForm(SaGroupBill saGroupBill, String modelid) {
		// 调用父类构造函数
		super(saGroupBill);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[0];
	}

	private Logger logger = LoggerFactory.getLogger(SaGroupBillSearchForm.class);
}
