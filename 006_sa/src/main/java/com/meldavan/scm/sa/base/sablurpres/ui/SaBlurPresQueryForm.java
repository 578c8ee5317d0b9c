/*
 * Query form over a SaBlurPres query entity that uses its model id as the form id and declares no
 * separator sections.
 */
package com.meldavan.scm.sa.base.sablurpres.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents a query form for SaBlurPres 
*/
public class SaBlurPresQueryForm extends EOTQueryForm {

	
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for SaBlurPresQueryForm to determine which object to actually
	 * wrap.
	 */
	public SaBlurPresQueryForm(EOTEntity queryList, String modelid) {
		// The query entity goes to the superclass, and the model id becomes this form's id.
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * The empty array means no section keys are declared for this query form.
	 */
	public String[] getFormSeparators() {	
		return new String[]{};			
	}
	
	private Logger logger = LoggerFactory.getLogger(SaBlurPresQueryForm.class);
	
}
