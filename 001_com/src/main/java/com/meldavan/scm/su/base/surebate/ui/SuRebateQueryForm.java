/*
 * Search form for rebates built on the given query entity; it takes the model id as its component
 * id and defines no section separators.
 */
package com.meldavan.scm.su.base.surebate.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuRebateQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	public SuRebateQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] { };
	}
}
