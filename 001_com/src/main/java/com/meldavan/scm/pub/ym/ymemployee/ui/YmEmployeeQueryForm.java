/*
 * Query-condition form for employee searches, bound to the query entity and model id it is given;
 * its separator list is empty, so it shows no section breaks.
 */
package com.meldavan.scm.pub.ym.ymemployee.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 人员信息查询条件
 */ 
public class YmEmployeeQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public YmEmployeeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * 表单分隔显示
	 */
	public String[] getFormSeparators() {
		return new String[] {
				
		};
	}

}
