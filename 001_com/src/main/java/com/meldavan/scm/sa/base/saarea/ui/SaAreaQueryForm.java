/*
 * Query form for sales-area searches. It wraps the query entity it is given (SaAreaView passes a
 * SaAreaQuery), uses the model id as its component id, and declares no field groups, unlike
 * SaAreaForm's two.
 */
package com.meldavan.scm.sa.base.saarea.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * The Class SaAreaQueryForm.
 */
public class SaAreaQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new sa area query form.
	 * 
	 * @param queryList
	 *            the query list
	 * @param modelid
	 *            the modelid
	 */
	@SuppressWarnings("deprecation")
	public SaAreaQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}
