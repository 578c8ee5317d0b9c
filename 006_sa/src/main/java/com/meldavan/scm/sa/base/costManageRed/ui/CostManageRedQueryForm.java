/*
 * Query form over a query entity, given the model id as its id and returning an empty list of
 * section separators.
 */
package com.meldavan.scm.sa.base.costManageRed.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CostManageRedQueryForm extends EOTQueryForm {

private static final long serialVersionUID = 1L;
	
	public CostManageRedQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[] {};
	}

}
