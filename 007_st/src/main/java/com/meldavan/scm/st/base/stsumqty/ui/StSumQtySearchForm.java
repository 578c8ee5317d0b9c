/*
 * Search form for the stSumQty module, built over a StSumQty search entity and given the model id
 * as its form id. It declares no separator groups.
 */
package com.meldavan.scm.st.base.stsumqty.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.st.base.stsumqty.domain.StSumQty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StSumQtySearchForm extends EOTSearchForm {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public StSumQtySearchForm(StSumQty stSumQty, String modelid){
		// Unlike the other forms in this module, the model id is not handed to the superclass
		// constructor; it reaches the form only through setId.
		super(stSumQty);
		setId(modelid);
		}
	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
	private Logger logger = LoggerFactory.getLogger(StSumQtySearchForm.class);
}
