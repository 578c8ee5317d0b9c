/*
 * A query form for group bills over any EOTEntity. The model id also serves as the form id, and it
 * defines no separators, so fields are laid out without groups.
 */
package com.meldavan.scm.sa.order.sagroupbill.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaGroupBillQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * @param queryList
	 * @param modelid
	 */
	public SaGroupBillQueryForm(EOTEntity queryList, String modelid) {
		// 调用父类构造函数
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {

		return new String[0];
	}

	private Logger logger = LoggerFactory.getLogger(SaGroupBillQueryForm.class);

}
