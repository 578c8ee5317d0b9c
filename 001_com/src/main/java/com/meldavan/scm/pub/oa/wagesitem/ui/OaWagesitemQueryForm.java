/*
 * Query form for the wage-item model. It passes the query entity and model id to the base form,
 * reuses the model id as the form id and declares no separators.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaWagesitemQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public OaWagesitemQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}
