/*
 * Query form for the bid price model that passes the query entity and model id to the platform
 * query form, uses the model id as its component id and declares no section separators.
 */
package com.meldavan.scm.price.base.bidprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BidPriceQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;
	
	public BidPriceQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}
	
    private Logger logger = LoggerFactory.getLogger(BidPriceQueryForm.class);


}
