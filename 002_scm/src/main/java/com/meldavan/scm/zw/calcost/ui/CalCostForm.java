/*
 * Property form for one StockAccount record on the calCost screen; it takes the model id as its
 * own id and splits its fields into two sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.zw.calcost.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalCostForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CalCostForm(StockAccount calCost, String modelid) {
		super(calCost, modelid);	
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}

	private Logger logger = LoggerFactory.getLogger(CalCostForm.class);

}
