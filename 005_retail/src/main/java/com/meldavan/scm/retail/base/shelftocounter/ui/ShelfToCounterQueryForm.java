/*
 * Query form over the criteria entity the view passes, ShelfToCounterQuery. It declares no
 * separators, so its fields are not split into sections.
 */
package com.meldavan.scm.retail.base.shelftocounter.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShelfToCounterQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ShelfToCounterQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}


	public String [] getFormSeparators() {
		return new String[] {};
	}
	

	private Logger logger = LoggerFactory.getLogger(ShelfToCounterQueryForm.class);


}
