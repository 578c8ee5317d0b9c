/*
 * Query form bound to whatever entity is passed in, registered under the model id, with no section
 * separators.
 */
package com.meldavan.scm.price.base.goodsprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsPriceQueryForm extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;
	
	public GoodsPriceQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		setId(modelid);
	}

	/**
	 * Returns an empty array, so no section names are declared.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsPriceQueryForm.class);
}
