/*
 * Query form for repair requests, bound to the given query entity with no field separators and
 * identified by the model id.
 */
package com.meldavan.scm.pub.oa.repairreq.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaRepairreqQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public OaRepairreqQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}
