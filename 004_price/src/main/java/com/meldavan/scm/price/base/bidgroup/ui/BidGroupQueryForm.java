/*
 * Query form over an EOTEntity query model. It takes the model id as its form id and declares no
 * form sections.
 */
package com.meldavan.scm.price.base.bidgroup.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BidGroupQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public BidGroupQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(BidGroupQueryForm.class);


}
