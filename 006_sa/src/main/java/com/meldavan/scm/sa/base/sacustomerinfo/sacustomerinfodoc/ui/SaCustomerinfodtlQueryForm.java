/*
 * Query form for detail lines that takes the model id as its id and defines no form sections.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 查询界面Form层，代表一个表单
 * 
 */
public class SaCustomerinfodtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SaCustomerinfodtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
        this.setId(modelid); 

	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] {
		};
	}
}
