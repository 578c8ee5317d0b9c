/*
 * Query form for the stSumQty module that accepts any EOTEntity as its query data. The model id
 * goes to the superclass and is also set as the form id. The form returns an empty separator list.
 */
package com.meldavan.scm.st.base.stsumqty.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StSumQtyQueryForm extends EOTQueryForm {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public StSumQtyQueryForm(EOTEntity queryList, String modelid){
		super(queryList, modelid);
		setId(modelid);
	}
	/**
	 * An empty array is returned rather than null, so callers get no separator groups.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}
	private Logger logger = LoggerFactory.getLogger(StSumQtyQueryForm.class);
}
