/*
 * Edit form for a single goods price, laid out in "baseinfo" and "otherinfo" sections.
 */
package com.meldavan.scm.price.base.goodsprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsPriceForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The model id is passed both as the base form's model key and as the component id.
	 */
	public GoodsPriceForm(GoodsPrice goodsPrice,String modelid){
		super(goodsPrice,modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

	/**
	 * Always returns false as the init flag.
	 */
	@Override
	public boolean getInitFlag() {
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsPriceForm.class);
}
