/*
 * Search form for stock accounts. Unlike the edit and query forms, it passes only the data to the
 * superclass, so the model id serves solely as the component id; there are no separators.
 */
package com.meldavan.scm.pub.base.stockaccount.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 库存台账
 */
public class StockAccountSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(StockAccountSearchForm.class);

	public StockAccountSearchForm(StockAccount data, String modelid) {
		super(data);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}
