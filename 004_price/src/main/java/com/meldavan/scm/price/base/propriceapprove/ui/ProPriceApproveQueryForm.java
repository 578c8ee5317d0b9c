/*
 * Query form for price approval records, bound to the given query entity under the model id; it
 * returns an empty separator list.
 */
package com.meldavan.scm.price.base.propriceapprove.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ProPriceApproveQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	public ProPriceApproveQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { 
		};
	}
}
