/*
 * Query-criteria form for PlaceToAcc, bound to the given entity and model id, which also becomes
 * its component id; an empty separator array means the criteria are not split into sections.
 */
package com.meldavan.scm.retail.base.placetoacc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlaceToAccQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public PlaceToAccQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(PlaceToAccQueryForm.class);
	
}
