/*
 * Edit form that wraps one SaBillOrder entity, with the model id doubling as the form id and
 * fields grouped under baseinfo and otherinfo.
 */
package com.meldavan.scm.sa.base.sabillorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sabillorder.domain.SaBillOrder;

/**
 * This class represents a form for SaBillOrders 
*/
public class SaBillOrderForm extends EOTForm{
	

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for SaBillOrderForm to determine which object to actually
	 * wrap.
	 */
	public SaBillOrderForm(SaBillOrder saBillOrder, String modelid) {
		super(saBillOrder, modelid);
		// The form id is set to the same value as the model id, for example "saBillOrder" when
		// SaBillOrderView builds it.
		setId(modelid);
	}

	public String[] getFormSeparators() {	
		return new String[] { "baseinfo", "otherinfo" };			
	}
	 
	
}
