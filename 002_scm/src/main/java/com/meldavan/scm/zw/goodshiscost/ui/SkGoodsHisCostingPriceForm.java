/*
 * Property form for one SkGoodsHisCostingPrice record, built on EOTForm, with the model id also
 * used as the form's id.
 */
package com.meldavan.scm.zw.goodshiscost.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkGoodsHisCostingPriceForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SkGoodsHisCostingPriceForm(SkGoodsHisCostingPrice obj, String modelid) {
		// The model id is passed to the parent and also set as the component id, so both share one
		// key.
		super(obj,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators(){
		// Returns the two separator keys the form's fields are grouped under, in this order.
		return new String[]{"baseinfo","otherinfo"};
	}

	private Logger logger = LoggerFactory.getLogger(SkGoodsHisCostingPriceForm.class);
}
