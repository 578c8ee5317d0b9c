/*
 * Builds the property form for one bid price record, sets its component id to the model id, and
 * splits its fields into a "baseinfo" group and an "otherinfo" group.
 */
package com.meldavan.scm.price.base.bidpricemotify.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotify;

public class BidPriceMotifyForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public BidPriceMotifyForm(BidPriceMotify bidPriceMotify,String modelid) {
		super(bidPriceMotify,modelid);		
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] formSeparators={"baseinfo","otherinfo"};
		return formSeparators;
	}
}
