/*
 * Query form built over a query entity and registered under modelid as its id; it declares no form
 * separators.
 */
package com.meldavan.scm.pub.oa.pjmdelay.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 项目延期申请的查询表单
 */

public class OaPjmdelayQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;
	
	public OaPjmdelayQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}

}
