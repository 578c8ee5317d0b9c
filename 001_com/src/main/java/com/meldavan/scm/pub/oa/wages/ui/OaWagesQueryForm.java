/*
 * Query form that edits the search conditions for wage records; it is built on the given entity,
 * takes the model id as its id and returns no form separators.
 */
package com.meldavan.scm.pub.oa.wages.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 编辑查询条件
 *  
 */

public class OaWagesQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public OaWagesQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
