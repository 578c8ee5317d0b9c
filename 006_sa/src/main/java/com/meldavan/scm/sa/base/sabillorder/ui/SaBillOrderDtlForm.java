/*
 * Edit form that wraps one SaBillOrderDtl entity under a model id, reuses that id as the form id,
 * and lays its fields out under two separator keys.
 */
package com.meldavan.scm.sa.base.sabillorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sabillorder.domain.SaBillOrderDtl;

/**
 * This class represents a form for SaBillOrderDtls 
*  明细表界面
*/
public class SaBillOrderDtlForm extends EOTForm{
	

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for SaBillOrderDtlForm to determine which object to actually
	 * wrap.
	 */
	public SaBillOrderDtlForm(SaBillOrderDtl saBillOrderDtl, String modelid) {
		super(saBillOrderDtl, modelid);
		// The model id is reused as the form id, so a form built with "saBillOrderDtl" has both
		// ids equal to "saBillOrderDtl".
		setId(modelid);
	}

	/**
	 * The section keys come back in display order, baseinfo then otherinfo, as a new array on
	 * every call.
	 */
	public String[] getFormSeparators() {	
		return new String[] { "baseinfo", "otherinfo" };			
	}
	 
	
}
