/*
 * Query form for price-change headers, built on the given query entity with the model id also used
 * as its component id; it returns an empty separator array, so its fields are not split into
 * sections.
 */
package com.meldavan.scm.retail.base.pricealter.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceAlterQueryForm extends EOTQueryForm{


	private static final long serialVersionUID = 1L;

	public PriceAlterQueryForm(
            EOTEntity queryList,  String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }
    
	public String[] getFormSeparators() {
		return new String[]{};
	}


    private Logger logger = LoggerFactory.getLogger(PriceAlterQueryForm.class);
}
