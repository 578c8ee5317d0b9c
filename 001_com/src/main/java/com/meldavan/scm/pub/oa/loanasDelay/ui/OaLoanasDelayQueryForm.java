/*
 * Query form over the supplied query entity, keyed by the model id, with no section separators, so
 * its fields appear in one block.
 */
package com.meldavan.scm.pub.oa.loanasDelay.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaLoanasDelayQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	
	public OaLoanasDelayQueryForm(EOTEntity queryList, String modelid){
		super(queryList,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] {
		};
	}
}
