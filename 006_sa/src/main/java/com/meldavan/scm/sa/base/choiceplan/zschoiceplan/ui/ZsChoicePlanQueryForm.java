/*
 * Advanced query form for choice plans, built on a query entity and the model id, which also
 * becomes its id; it declares no separator sections, so its fields are not split into blocks.
 */
package com.meldavan.scm.sa.base.choiceplan.zschoiceplan.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ZsChoicePlanQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ZsChoicePlanQueryForm(EOTEntity queryList, String modelid) {
		
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[]{};
	}
}
