/*
 * Search form bound to a return request. The model id is used as the component id, and
 * getFormSeparators returns an empty array, so the form declares no separators.
 */
package com.meldavan.scm.sa.order.saretrequest.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaRetRequestSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SaRetRequestSearchForm(SaRetRequest saRetRequest,String modelid) {
		super(saRetRequest);
		this.setId(modelid);
	}


	public String[] getFormSeparators() {		
		String[] formSeparators ={};
		return formSeparators;
	}
	
	private Logger logger = LoggerFactory.getLogger(SaRetRequestSearchForm.class);
}
