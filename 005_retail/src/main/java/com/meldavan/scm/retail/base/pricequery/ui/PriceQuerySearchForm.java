/*
 * Search form over a PriceQuery-typed object, which PriceQueryView supplies as a PriceQuerySearch;
 * it declares no separators.
 */
package com.meldavan.scm.retail.base.pricequery.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.pricequery.domain.PriceQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceQuerySearchForm extends EOTSearchForm {


	private static final long serialVersionUID = 1L;
	
	
	public PriceQuerySearchForm(PriceQuery priceQuery,
			String modelid) {
		// Only the object is passed to the base constructor, so modelid serves solely as the
		// component id set on the next line.
		super(priceQuery);
		this.setId(modelid);
	}
	

	
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(PriceQuerySearchForm.class);
}
