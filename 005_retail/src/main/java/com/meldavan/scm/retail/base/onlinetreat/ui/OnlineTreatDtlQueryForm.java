/*
 * Query form for detail records, bound to the given query entity and given modelid as its id. It
 * returns an empty separator list.
 */
package com.meldavan.scm.retail.base.onlinetreat.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OnlineTreatDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	public OnlineTreatDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[]{
		};
	}
}
