/*
 * Query form bound to the given query entity and model id, with no section separators.
 */
package com.meldavan.scm.pub.oa.outbound.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaOutstorageQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1l;
	public OaOutstorageQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid) ;
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
