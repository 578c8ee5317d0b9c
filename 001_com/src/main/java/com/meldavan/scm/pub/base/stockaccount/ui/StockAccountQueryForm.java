/*
 * Query form for stock accounts that accepts any EOTEntity as its criteria object. It binds that
 * object under the model id, uses the id as its component id and declares no section separators.
 */
package com.meldavan.scm.pub.base.stockaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 库存台账
 */
public class StockAccountQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(StockAccountQueryForm.class);

	public StockAccountQueryForm(EOTEntity data, String modelid) {
		super(data, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}
