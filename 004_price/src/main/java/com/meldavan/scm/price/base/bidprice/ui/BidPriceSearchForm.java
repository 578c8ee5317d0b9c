/*
 * Search form over a BidPrice model that hands only the model to the platform search form, uses
 * the model id as its component id and declares no section separators.
 */
package com.meldavan.scm.price.base.bidprice.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.bidprice.domain.BidPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BidPriceSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;
	
	/**
	 * 初始化
	 * @param model
	 * @param modelid
	 */
	public BidPriceSearchForm(BidPrice model, String modelid) {
		super(model);
		// The parent constructor is not given the model id here, so the id is set only through
		// this call.
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}
	
    private Logger logger = LoggerFactory.getLogger(BidPriceSearchForm.class);

}
