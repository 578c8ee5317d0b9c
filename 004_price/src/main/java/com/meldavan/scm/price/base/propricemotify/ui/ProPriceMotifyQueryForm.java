/*
 * Query form for price-change records, built from a query entity and a designer model id. The
 * model id also becomes the form's id, and the form declares no layout sections.
 */
package com.meldavan.scm.price.base.propricemotify.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * <p>
 * ProPriceMotifyQueryForm
 * </p>
 * 
 */
public class ProPriceMotifyQueryForm extends EOTQueryForm {

 
	/** Serial version UID */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param queryList
	 *            EOTEntity
	 * @param modelid
	 *            String
	 */
	public ProPriceMotifyQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		   
		this.setId(modelid);
	}

	/**
	 * Get form separators
	 * 
	 * @return String[]
	 */
	public String[] getFormSeparators() {
		// An empty array means the fields are laid out without separator sections.
		return new String[] {};
	}

}
