/*
 * Query form over a query entity that uses its model id as the form id and declares no separator
 * sections.
 */
package com.meldavan.scm.sa.base.sabillorder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * This class represents a query form for SaBillOrders 
*/
public class SaBillOrderQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for SaBillOrderQueryForm to determine which object to actually
	 * wrap.
	 */
	public SaBillOrderQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {	
		// The empty array means no section keys are declared for this query form.
		return new String[]{};			
	}
	 
}
