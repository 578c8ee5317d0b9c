/*
 * Query form bound to a criteria entity, which PriceQueryView supplies as a PriceQueryQuery; the
 * model id goes to the base form and is also set as the form id, and no separators are declared.
 */
package com.meldavan.scm.retail.base.pricequery.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceQueryQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public PriceQueryQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(PriceQueryQueryForm.class);


}
