/*
 * Keyword search form for price-change headers. The super constructor receives only the query
 * domain, so the model id serves solely as the component id, and it returns an empty separator
 * array.
 */
package com.meldavan.scm.retail.base.pricealter.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceAlterSearchForm extends EOTSearchForm{


	private static final long serialVersionUID = 1L;

	public PriceAlterSearchForm(PriceAlter queryDomain,  String modelid) {
        super(queryDomain);
        this.setId(modelid);
    }
	
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
    private Logger logger = LoggerFactory.getLogger(PriceAlterSearchForm.class);
}
