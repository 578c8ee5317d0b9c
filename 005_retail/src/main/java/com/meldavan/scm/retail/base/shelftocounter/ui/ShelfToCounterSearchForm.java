/*
 * Search form over a ShelfToCounter entity; the view passes ShelfToCounterSearch. The model id is
 * not given to the superclass here, only set afterwards as the form id, and there are no section
 * separators.
 */
package com.meldavan.scm.retail.base.shelftocounter.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.shelftocounter.domain.ShelfToCounter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShelfToCounterSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;

	public ShelfToCounterSearchForm(ShelfToCounter shelfToCounter, String modelid) {
		super(shelfToCounter);
		this.setId(modelid);
	}
	
	public String [] getFormSeparators() {
		return new String[] {};
	}


	private Logger logger = LoggerFactory.getLogger(ShelfToCounterSearchForm.class);


}
