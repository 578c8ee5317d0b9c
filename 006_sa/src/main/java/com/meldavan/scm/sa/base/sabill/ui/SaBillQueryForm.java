/*
 * Query form for sales invoices, which SaBillView builds on a blank SaBillQuery with the model id
 * as its id.
 */
package com.meldavan.scm.sa.base.sabill.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 标题: 销售发票
 * 说明： 销售发票
 */
public class SaBillQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public SaBillQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array gives the form no section separators.
		return new String[0];
	}
	private Logger logger = LoggerFactory.getLogger(SaBillQueryForm.class);
}
