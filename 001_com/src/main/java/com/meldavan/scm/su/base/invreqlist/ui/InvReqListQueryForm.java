/*
 * Query form bound to the given query entity and model id; with no separators, all of its fields
 * form one group.
 */
package com.meldavan.scm.su.base.invreqlist.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvReqListQueryForm extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;

	public InvReqListQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
        setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
}
