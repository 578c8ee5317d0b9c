/*
 * Builds the advanced query form over a query entity and uses the model id as its id; the empty
 * separator array means the fields fall into no named sections.
 */
package com.meldavan.scm.pub.credit.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * CurrentCredit高级查询form
 */
public class CurrentCreditQueryForm extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;   
	public CurrentCreditQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		String[] separators={};
		return separators;
	}

}
