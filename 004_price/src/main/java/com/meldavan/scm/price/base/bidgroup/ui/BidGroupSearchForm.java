/*
 * Search form for BidGroup. The model id is used only as the form id and is not passed to the
 * superclass constructor, and the form declares no form sections.
 */
package com.meldavan.scm.price.base.bidgroup.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BidGroupSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;

	public BidGroupSearchForm(BidGroup bidGroup, String modelid) {
		super(bidGroup);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(BidGroupSearchForm.class);


}
