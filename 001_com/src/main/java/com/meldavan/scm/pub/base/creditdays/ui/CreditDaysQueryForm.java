/*
 * A query form for credit days. It binds a query entity under the given model id, reuses that id
 * as its own, and declares no section separators.
 */
package com.meldavan.scm.pub.base.creditdays.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CreditDaysQueryForm extends   EOTQueryForm  {
	private static final long serialVersionUID = 1L;

	public CreditDaysQueryForm( EOTEntity queryList,	  String modelId) {
		super(queryList, modelId);
		
		this.setId(modelId);
		 
		
	}

	@Override
	public String[] getFormSeparators() {		
		return  new String[]{};
	}
	
 
	
	
	
}
