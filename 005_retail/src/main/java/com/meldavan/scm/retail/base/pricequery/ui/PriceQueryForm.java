/*
 * Property form for a single PriceQuery; both the view and the table form build it with the model
 * id priceQuery, which also becomes the form's id, and its layout is split under the baseinfo and
 * otherinfo separators.
 */
package com.meldavan.scm.retail.base.pricequery.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.pricequery.domain.PriceQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceQueryForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public PriceQueryForm(PriceQuery priceQuery, String modelid) {
		super(priceQuery, modelid);
		this.setId(modelid);
	}


	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	
	private Logger logger = LoggerFactory.getLogger(PriceQueryForm.class);
}
