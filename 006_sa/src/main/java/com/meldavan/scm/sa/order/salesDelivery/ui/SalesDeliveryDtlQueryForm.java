/*
 * Provides a query form over delivery detail entities that sets its id to modelid and returns no
 * form separators.
 */
package com.meldavan.scm.sa.order.salesDelivery.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SalesDeliveryDtlQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	
	public SalesDeliveryDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[] {};
	}
}
