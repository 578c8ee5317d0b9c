/*
 * Edit form for one StockAccount, used by both the table and the view. The constructor binds the
 * record and reuses the model id as the component id, and fields are grouped under baseinfo and
 * otherinfo.
 */
package com.meldavan.scm.pub.base.stockaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 库存台账
 */
public class StockAccountForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(StockAccountForm.class);

	public StockAccountForm(StockAccount data, String modelid) {
		super(data, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
