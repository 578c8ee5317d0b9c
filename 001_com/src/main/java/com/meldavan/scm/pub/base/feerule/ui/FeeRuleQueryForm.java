/*
 * Query form for fee rules that uses its model id as the form id and shows no tabs.
 */
package com.meldavan.scm.pub.base.feerule.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FeeRuleQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	public FeeRuleQueryForm(EOTEntity queryList, String modelid){
		super(queryList, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {
		};
	}
}
