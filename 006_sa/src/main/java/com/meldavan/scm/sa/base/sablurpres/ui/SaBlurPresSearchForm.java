/*
 * Search form that wraps a SaBlurPres entity and uses the model id only as the form id, with no
 * separator sections.
 */
package com.meldavan.scm.sa.base.sablurpres.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.sablurpres.domain.SaBlurPres;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents a search form for SaBlurPres 
*/
public class SaBlurPresSearchForm extends EOTSearchForm {

	
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for SaBlurPresSearchForm to determine which object to actually
	 * wrap.
	 */
	public SaBlurPresSearchForm(SaBlurPres saBlurPres, String modelid) {
		// Unlike the edit and query forms, only the entity is passed to the superclass, so the
		// model id is used only by setId.
		super(saBlurPres);
		setId(modelid);
	}

	/**
	 * Returns an empty array, so no separator keys are declared.
	 */
	public String[] getFormSeparators() {	
		return new String[]{};			
	}
	
	private Logger logger = LoggerFactory.getLogger(SaBlurPresSearchForm.class);
	
}
