/*
 * Query form for SaBusiinfoRec searches; it binds the given query entity under the model id and
 * declares an empty separator list.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 类描述：查询表单
 *
 */
public class SaBusiinfoRecQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SaBusiinfoRecQueryForm(EOTEntity queryList,String modelid){
		super(queryList, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {

		return new String[] {};
	}
}
