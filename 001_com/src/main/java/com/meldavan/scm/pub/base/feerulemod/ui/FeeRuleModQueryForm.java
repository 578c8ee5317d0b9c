/*
 * Query form for the feeRuleMod model: it hands the query entity and model id to EOTQueryForm,
 * uses the model id as its id, and declares no form separators.
 */
package com.meldavan.scm.pub.base.feerulemod.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FeeRuleModQueryForm extends EOTQueryForm {
	
	
	private static final long serialVersionUID = 1L;

	public FeeRuleModQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}    


	 public String[] getFormSeparators() {
	        return new String[] {};
	    }


}
