/*
 * Builds the search form for a bid price record; the model id goes only to setId, because the
 * parent constructor takes just the entity, and no separator groups are declared.
 */
package com.meldavan.scm.price.base.bidpricemotify.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotify;

public class BidPriceMotifySearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;
	
	public BidPriceMotifySearchForm(BidPriceMotify bidPriceMotify,String modelid) {
		super(bidPriceMotify);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] formSeparators={};
		return formSeparators;
	}
}
