/*
 * Search form for place points: only the entity goes to EOTSearchForm, the model id serves solely
 * as the form id, and the separator list it returns is empty.
 */
package com.meldavan.scm.retail.base.placepoint.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.placepoint.domain.Placepoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlacepointSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public PlacepointSearchForm(Placepoint placepoint, String modelid) {
		super(placepoint);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(PlacepointSearchForm.class);

}
