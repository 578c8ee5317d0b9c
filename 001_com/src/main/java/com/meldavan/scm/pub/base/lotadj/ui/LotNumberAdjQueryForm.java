/*
 * Query form for searching lot adjustments, bound to the given model id; it defines no tab
 * separators.
 */
package com.meldavan.scm.pub.base.lotadj.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 属性调整界面查询表单
 */
public class LotNumberAdjQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public LotNumberAdjQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
}
