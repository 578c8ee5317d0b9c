/*
 * Builds the query form for a given query entity, using the model id as both its model and its
 * component id, with no field separator groups.
 */
package com.meldavan.scm.price.base.bidpricemotify.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class BidPriceMotifyQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public BidPriceMotifyQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] formSeparators={};
		return formSeparators;
	}
}
