/*
 * Search form for return documents. Unlike the query form, it passes only the entity to
 * EOTSearchForm, then sets the model id as its id, and it declares no section separators.
 */
package com.meldavan.scm.su.order.sureturndoc.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuReturnDocSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SuReturnDocSearchForm(SuReturnDoc suReturnDoc, String modelid) {
		super(suReturnDoc);		
		setId(modelid);		
	}

	public String[] getFormSeparators() {
		String[] separators = new String[0];
		return separators;    	
	}


	private Logger logger = LoggerFactory.getLogger(SuReturnDocSearchForm.class);

}
