/*
 * Search form for stock rows. The model id is not passed to the superclass, only set as the
 * component id, and the form declares no sections.
 */
package com.meldavan.scm.su.base.stockbusiacc.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.stockbusiacc.domain.StockBusiacc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StockBusiaccSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public StockBusiaccSearchForm(StockBusiacc stockBusiacc,String modelid) {
		super(stockBusiacc);
		this.setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[] { 
				};
	}

private Logger logger = LoggerFactory.getLogger(StockBusiaccSearchForm.class);
}
