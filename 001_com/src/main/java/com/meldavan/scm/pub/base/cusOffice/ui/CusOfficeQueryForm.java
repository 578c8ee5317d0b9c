/*
 * Query form bound to a query entity and model id; it reuses the model id as its own id and
 * defines no section separators.
 */
package com.meldavan.scm.pub.base.cusOffice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 *  总部信息  查询窗体定义  
 */
public class CusOfficeQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CusOfficeQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { };
	}


}
