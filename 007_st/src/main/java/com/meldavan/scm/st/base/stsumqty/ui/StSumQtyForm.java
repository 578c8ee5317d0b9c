/*
 * Property form that edits a single StSumQty record. It is built from the entity and a model id,
 * takes that model id as its own form id, and splits its layout into two separator groups,
 * baseinfo and otherinfo.
 */
package com.meldavan.scm.st.base.stsumqty.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.base.stsumqty.domain.StSumQty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StSumQtyForm extends EOTForm {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public StSumQtyForm(StSumQty stSumQty, String modelid){
		super(stSumQty, modelid);
	    // The id is set after the superclass constructor, so the form id always equals the model
	    // id the caller passes, for example stSumQty from StSumQtyView.
	    setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
	private Logger logger = LoggerFactory.getLogger(StSumQtyForm.class);
}
