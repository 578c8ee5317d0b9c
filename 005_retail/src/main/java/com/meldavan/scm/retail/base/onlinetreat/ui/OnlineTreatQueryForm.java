/*
 * Query form bound to the given query entity, with modelid as its id. It returns an empty
 * separator list.
 */
package com.meldavan.scm.retail.base.onlinetreat.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OnlineTreatQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public OnlineTreatQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators(){
		return new String[]{
		};
	}
}
