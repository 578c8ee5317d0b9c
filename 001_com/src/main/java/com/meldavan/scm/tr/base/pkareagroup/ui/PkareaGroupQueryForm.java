/*
 * Query form built over a criteria entity such as PkareaGroupQuery; like the property form, it
 * reuses the model id as its component id.
 */
package com.meldavan.scm.tr.base.pkareagroup.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * @functionName: PkAreaGroup查询属性表单类
 * @moudle: Base
 * 
 */
public class PkareaGroupQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * @functionname PkareaGroupQueryForm 
	 * @param queryList
	 * @param modelid
	 */
	public PkareaGroupQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		// A fresh empty array on each call, so the query fields are laid out without section
		// separators.
		return new String[0];
	}
}
