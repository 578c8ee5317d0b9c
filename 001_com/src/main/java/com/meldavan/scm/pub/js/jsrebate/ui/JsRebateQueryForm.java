/*
 * Query form bound to a query entity, using the model id as its component id; the empty separator
 * array means all fields show in one block.
 */
package com.meldavan.scm.pub.js.jsrebate.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class JsRebateQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public JsRebateQueryForm(EOTEntity queryList, String modelID){
		super(queryList,modelID);
		setId(modelID);		
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

}
