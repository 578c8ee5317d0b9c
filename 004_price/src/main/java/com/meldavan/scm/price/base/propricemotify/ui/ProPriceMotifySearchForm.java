/*
 * Search form for price-change records: only the entity goes to the parent constructor, and the
 * model id reaches the form solely through setId.
 */
package com.meldavan.scm.price.base.propricemotify.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.propricemotify.domain.ProPriceMotify;

/**
 * <p>
 * ProPriceMotifySearchForm</p>
 * 
 * 
 */
public class ProPriceMotifySearchForm extends EOTSearchForm {



	/** Serial version UID */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param proPriceMotify
	 *            ProPriceMotify
	 * @param modelid
	 *            String
	 */
	public ProPriceMotifySearchForm(ProPriceMotify proPriceMotify, String modelid) {
		super(proPriceMotify);
		 
		this.setId(modelid);
	}

	/**
	 * Get form separators
	 * 
	 * @return String[]
	 */

	public String[] getFormSeparators() {
		// No separators, so the search fields form one undivided section.
		return new String[] {};
	}

}
