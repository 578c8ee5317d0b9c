/*
 * Query form for the list view that wraps the given query entity, reuses the model id as its
 * component id, and declares no section separators, so its fields show in one block.
 */
package com.meldavan.scm.pub.base.invnoref.invnorefmod.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * FormDataModel form表单 - 跟前台用户界面有关系的text、cbAutoCompelete、date等控件,
 * 跟页面上按钮没有关系的,只与数据有直接关系的属于Form
 *
 */
public class InvrefModQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * 无凭证报销单修改列表查询Form
	 * 
	 */
	public InvrefModQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}

}
