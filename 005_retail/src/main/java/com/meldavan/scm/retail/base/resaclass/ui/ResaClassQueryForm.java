/*
 * Query form bound to the model id it is given, which ResaClassView passes as resaClass, and
 * editing a ResaClassQuery; it declares no section separators.
 */
package com.meldavan.scm.retail.base.resaclass.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/*******************************************************************************
 * 全局查询界面。
 * 
 */
public class ResaClassQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ResaClassQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}
